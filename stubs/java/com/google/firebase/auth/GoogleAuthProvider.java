// Stand-in for Firebase Auth's GoogleAuthProvider: wraps the Google id token in a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
