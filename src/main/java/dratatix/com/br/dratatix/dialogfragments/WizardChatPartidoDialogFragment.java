/*
 * Shows a help dialog whose scrollable body is one of four layouts, chosen by the integer
 * "typeLayout" argument, inside an AlertDialog with a single close button.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;

public class WizardChatPartidoDialogFragment extends DialogFragment {

    private int typeLayout = 0;
    /**
     * Callers must pass one of these values under "typeLayout" to select the matching layout.
     */
    private final int WIZARD_CHAT_PARTIDO = 0, WIZARD_IMPEACHMENT_LEGISLATIVE = 1, WIZARD_IMPEACHMENT_EXECUTIVE = 2, WIZARD_BICHO = 3;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without arguments, typeLayout keeps its initial 0, so the chat layout is shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeLayout = getArguments().getInt("typeLayout", WIZARD_CHAT_PARTIDO);
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        ScrollView scrollView;

        switch (typeLayout) {
            case WIZARD_CHAT_PARTIDO:
                // Each layout's root must be a ScrollView, or the cast throws.
                scrollView = (ScrollView)inflater.inflate(R.layout.wizard_chatpartido_dialog, null);
            break;
            case WIZARD_IMPEACHMENT_LEGISLATIVE:
                    scrollView = (ScrollView)inflater.inflate(R.layout.wizard_impeachment_dialog, null);
            break;
            case WIZARD_IMPEACHMENT_EXECUTIVE:
                scrollView = (ScrollView)inflater.inflate(R.layout.wizard_impeachmentexec_dialog, null);
            break;
            case WIZARD_BICHO:
                scrollView = (ScrollView)inflater.inflate(R.layout.wizard_jogo_bicho_dialog, null);
                break;
            // Unknown values, for example 7, fall back to the same layout as WIZARD_CHAT_PARTIDO.
            default:
                scrollView = (ScrollView)inflater.inflate(R.layout.wizard_chatpartido_dialog, null);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(scrollView);


        // The empty handler closes the dialog, because AlertDialog dismisses itself after any
        // button click.
        builder.setNeutralButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });


        return builder.create();
    }


}
