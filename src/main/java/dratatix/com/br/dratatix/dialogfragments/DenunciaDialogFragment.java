/*
 * Builds a report dialog in which the user picks a law from a spinner and writes a reason, then
 * sends both to the host through CallbackDenuncia. Sector id and type come from the fragment
 * arguments. onCreateDialog starts a GetLaws thread that fetches that sector's laws through
 * HttpLaws and posts them to the UI thread, where setSpinner fills the spinner and records the
 * selected law's number in lawNum. The send button calls back only once lawNum is no longer -1 and
 * the reason has at least five characters; cancel reports through onClickCancel.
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
import android.widget.Toast;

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

public class DenunciaDialogFragment extends DialogFragment {

    /**
     * -1 means no law has been selected; only the spinner's selection listener changes it.
     */
    private int lawNum = -1;
    CallbackDenuncia callbackDenuncia;
    HandlerLawsList handlerLawsList = new HandlerLawsList(getThisContext(),callbackHandler());
    private AppCompatSpinner spinner;
    private static final String TAG = "DENUNCIADIALOG";
    private String sectorType;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        // Both keys must be present in arguments set before showing; without any arguments,
        // getString is called on null and throws.
        sectorType = getArguments().getString("sectorType");
        String sectorId = getArguments().getString("sectorId");


        Log.d(TAG, sectorId + " " + sectorType);

        LinearLayout layoutDenuncia = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.denuncia_dialog_fragment,null);

        spinner = layoutDenuncia.findViewById(R.id.spinner_leis_denuncia);

        // The fetch runs off the main thread, so the spinner stays empty until GetLaws posts its
        // results.
        new Thread(new GetLaws(sectorId,sectorType)).start();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setView(layoutDenuncia)
                .setTitle(getContext().getResources().getString(R.string.motivo_da_denuncia))
                .setMessage("Por favor, selecione uma lei, nenhuma denuncia pode transitar sem estar embasada em uma lei.")
                .setPositiveButton(getContext().getString(R.string.enviar), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String reason = ((EditText)layoutDenuncia.findViewById(R.id.motivo_denuncia_edit_text)).getText().toString();

                        Log.d(TAG, String.valueOf(lawNum));
                        // Pressing send before the laws have loaded or been selected lands here,
                        // and a toast asks for a law.
                        if(lawNum == -1){
                            Toast.makeText(getContext(),"Por favor, selecione uma lei",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // A reason such as "lei" (three characters) shows a toast instead of
                        // reporting.
                        if(reason.length() < 5){
                            Toast.makeText(getContext(),"Favor fundamentar melhor o motivo da denuncia.",Toast.LENGTH_SHORT).show();
                        }else{
                            callbackDenuncia.onClickSend(reason,lawNum);
                        }

                    }
                }).setNegativeButton(getContext().getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel is reported to the host as well, not only closed.
                        callbackDenuncia.onClickCancel();
                    }
                });
        return builder.create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {

            callbackDenuncia = (CallbackDenuncia) context;


        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + "must implement NoticeDialogListener");
        }
    }

    public interface CallbackDenuncia{
        void onClickSend(String reason, int lawId);
        void onClickCancel();
    }

    /**
     * Touches views, so it must run on the UI thread; GetLaws reaches it through runOnUiThread.
     */
    private void setSpinner(List<Law> laws){


        AdapterLawsSpinner spinnerAdapter
                = new AdapterLawsSpinner(getThisActivity(),
                R.layout.adapter_law_spinner, R.id.spinner_leis_denuncia, laws);

        spinner.setAdapter(spinnerAdapter);

        // onItemSelected fires for the spinner's initial selection as well as for later choices,
        // and each call overwrites lawNum.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Log.d(TAG, position + " leis " + id);

                // position indexes the same list handed to the adapter, so it picks the law shown
                // at that row.
                lawNum = laws.get(position).getNumLaw();
                Log.d(TAG, "LAW NUM " + lawNum);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Wraps setSpinner as a HandlerLawsList callback; single-law results are ignored.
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
     * Returns null while the fragment is not attached, which GetLaws checks before posting
     * results.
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

            // The network call blocks this background thread; the context is read here, on the
            // worker thread.
            List<Law> laws = HttpLaws.getLawsToDenunciar(sectorId,sectorType,getThisContext());

            // If the fragment was detached during the fetch, the results are dropped rather than
            // posted.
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
