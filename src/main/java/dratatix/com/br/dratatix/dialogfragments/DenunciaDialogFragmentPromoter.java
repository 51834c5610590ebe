/*
 * Variant of the report dialog that sends only a chosen law, without a written reason, to the host
 * through its own CallbackDenuncia. Sector id and type come from the fragment arguments. A GetLaws
 * thread fetches the sector's laws through HttpLaws and hands them to setSpinner on the UI thread,
 * and selecting an item stores that law's number in lawNum. The send button calls back only when
 * lawNum is non-zero; cancel reports through onClickCancel.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.Services.HttpLaws;
import dratatix.com.br.dratatix.adapters.AdapterLaws;
import dratatix.com.br.dratatix.adapters.AdapterLawsSpinner;
import dratatix.com.br.dratatix.domains.Law;
import dratatix.com.br.dratatix.handlers.HandlerLawsList;

import java.util.List;

public class DenunciaDialogFragmentPromoter extends DialogFragment {

    /**
     * 0 stands for no selection here, and the send button checks for exactly that value.
     */
    private int lawNum = 0;
    CallbackDenuncia callbackDenuncia;
    HandlerLawsList handlerLawsList = new HandlerLawsList(getThisContext(),callbackHandler());
    private AppCompatSpinner spinner;
    private EditText motivoET;
    private static final String TAG = "DENUNCIADIALOG";
    private String sectorType;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Throws if the fragment was shown without arguments, since getString is then called on
        // null.
        sectorType = getArguments().getString("sectorType");
        String sectorId = getArguments().getString("sectorId");

        Log.d(TAG, sectorId + " " + sectorType);

        // Reuses the same layout as the reason-based report dialog.
        LinearLayout layoutDenuncia = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.denuncia_dialog_fragment,null);

        spinner = layoutDenuncia.findViewById(R.id.spinner_leis_denuncia);

        // The spinner is filled later, on the UI thread, when the background fetch finishes.
        new Thread(new GetLaws(sectorId,sectorType)).start();

        motivoET = layoutDenuncia.findViewById(R.id.motivo_denuncia_edit_text);
        // The shared layout's reason field is hidden because this variant reports only the law
        // number.
        motivoET.setVisibility(View.GONE);



        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(layoutDenuncia)
                .setTitle(getContext().getResources().getString(R.string.motivo_da_denuncia))
                .setMessage("Por favor, selecione uma lei, nenhuma denuncia pode transitar sem estar embasada em uma lei.")
                .setPositiveButton(getContext().getString(R.string.enviar), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        Log.d(TAG, String.valueOf(lawNum));
                        // With no law selected, the click does nothing visible: no toast is shown
                        // and no callback is made.
                        if(lawNum == 0){
                            return;
                        }

                        callbackDenuncia.onClickSend(lawNum);

                    }
                }).setNegativeButton(getContext().getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The host is told of the cancel, so it can react to the dialog being
                        // declined.
                        callbackDenuncia.onClickCancel();
                    }
                });
        return builder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {

            // The host activity must implement this class's own CallbackDenuncia, not the one in
            // DenunciaDialogFragment.
            callbackDenuncia = (CallbackDenuncia) context;


        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + "must implement DenunciaDialogFragmentPromoter");
        }
    }

    public interface CallbackDenuncia{
        void onClickSend(int lawId);
        void onClickCancel();
    }

    /**
     * Called on the UI thread via runOnUiThread from GetLaws; it replaces any adapter set earlier.
     */
    private void setSpinner(List<Law> laws){


        AdapterLawsSpinner spinnerAdapter
                = new AdapterLawsSpinner(getThisActivity(),
                R.layout.adapter_law_spinner, R.id.spinner_leis_denuncia, laws);

        spinner.setAdapter(spinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Runs for the initial selection too, so lawNum can be set without the user
                // touching the spinner.
                lawNum = laws.get(position).getNumLaw();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Adapts HandlerLawsList's callback to setSpinner; the single-law method is left empty.
     */
    HandlerLawsList.Callback callbackHandler(){

        return new HandlerLawsList.Callback() {
            @Override
            public void setLaws(List<Law> laws) {
                setSpinner(laws);
            }

            @Override
            public void setAlaw(Law law) {

            }
        };


    }
    private AdapterLaws.CallbackLaws callBackLaws(){
        return new AdapterLaws.CallbackLaws() {
            @Override
            public void onClickLaw(String lawName) {

            }

            @Override
            public void onClickVote(String lawName, int vote) {

            }

            @Override
            public void onClickRevogar(String lawName) {

            }
        };
    }
    /**
     * Null whenever the fragment is detached, which lets GetLaws skip posting.
     */
    private Activity getThisActivity(){

        return getActivity();

    }
    private Context getThisContext(){

        return getContext();

    }

    class GetLaws implements Runnable{

        private String sectorId;
        private String sectorType;

        public GetLaws(String sectorId, String sectorType){
            this.sectorId = sectorId;
            this.sectorType = sectorType;
        }

        @Override
        public void run() {

            // A blocking network fetch done on the worker thread started in onCreateDialog.
            List<Law> laws = HttpLaws.getLawsToDenunciar(sectorId,sectorType,getThisContext());

            // Results are discarded if the fragment has been detached by the time the fetch
            // returns.
            if(getThisActivity() == null){
                return;
            }

            getThisActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSpinner(laws);
                }
            });


        }
    }

}
