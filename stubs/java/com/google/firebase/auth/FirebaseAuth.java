// Stand-in for Firebase Auth: a Google credential with an id token signs in the stand-in's Google account.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("No id token in the credential"));
        }
        // Any non-empty token is accepted unchecked, unlike Firebase, which verifies it; the user
        // always comes from the stub.google properties.
        currentUser = new FirebaseUser(GoogleSignInAccount.fromSettings().getEmail());
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
