// Stand-in for Google sign-in's client: the sign-in Intent opens the local SignInHubActivity.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignInAccount.lastSignedIn;
        // Failure is an IllegalStateException here, whereas the library fails with an
        // ApiException.
        return account != null ? Tasks.forResult(account)
                : Tasks.<GoogleSignInAccount>forException(new IllegalStateException("Sign-in required"));
    }
}
