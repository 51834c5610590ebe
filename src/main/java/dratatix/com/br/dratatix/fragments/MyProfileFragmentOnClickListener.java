package dratatix.com.br.dratatix.fragments;

import android.content.DialogInterface;

/**
 * Performs no action on click; the dialog's own default handling still applies.
 */
class MyProfileFragmentOnClickListener implements DialogInterface.OnClickListener {

    final MyProfileFragment$20 parentListener;

    MyProfileFragmentOnClickListener(MyProfileFragment$20 parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
