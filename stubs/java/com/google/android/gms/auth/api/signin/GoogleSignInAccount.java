// Stand-in for Google sign-in's account: its fields come from the stub.google.* system properties.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {

    private static final String[] KEYS = {"id", "email", "givenName", "familyName", "photo", "idToken"};
    private static final String[] DEFAULTS = {"100000000000000000001", "jogador@example.com", "Jogador", "Teste", "", "stub-id-token"};
    static GoogleSignInAccount lastSignedIn;
    private final String[] values;

    private GoogleSignInAccount(String[] values) {
        this.values = values;
    }

    public static GoogleSignInAccount fromSettings() {
        String[] v = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            v[i] = System.getProperty("stub.google." + KEYS[i], DEFAULTS[i]);
        }
        return new GoogleSignInAccount(v);
    }

    Intent toIntent() {
        Intent intent = new Intent();
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], values[i]);
        }
        return intent;
    }

    public static GoogleSignInAccount fromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return null;
        }
        String[] v = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            v[i] = data.getStringExtra(KEYS[i]);
        }
        lastSignedIn = new GoogleSignInAccount(v);
        return lastSignedIn;
    }

    public String getId() {
        return values[0];
    }

    public String getEmail() {
        return values[1];
    }

    public String getGivenName() {
        return values[2];
    }

    public String getFamilyName() {
        return values[3];
    }

    /**
     * Joins the given and family names, whereas the library returns the account's own display
     * name.
     */
    public String getDisplayName() {
        return values[2] + " " + values[3];
    }

    public Uri getPhotoUrl() {
        return values[4] == null || values[4].isEmpty() ? null : Uri.parse(values[4]);
    }

    /**
     * Returns the stored token even without requestIdToken, whereas the library then returns null.
     */
    public String getIdToken() {
        return values[5];
    }
}
