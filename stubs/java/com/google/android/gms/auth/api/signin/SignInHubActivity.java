// Stand-in for Google's sign-in screen: returns RESULT_OK with the account from the stub.google.* properties.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, GoogleSignInAccount.fromSettings().toIntent());
        finish();
    }
}
