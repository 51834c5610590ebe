/*
 * Holds a View.OnClickListener given at construction but never calls it. Its dialog onClick has an
 * empty body.
 */
package dratatix.com.br.dratatix.fragments;

import android.content.DialogInterface;
import android.view.View;

class MyProfileFragmentOnClickListener implements DialogInterface.OnClickListener {

    final View.OnClickListener parentListener;

    MyProfileFragmentOnClickListener(View.OnClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
