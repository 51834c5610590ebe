/*
 * Lets the user write advertisement text of at most 512 characters for a journal and confirm it
 * together with a value, both read from the fragment arguments. A preview TextView inside a
 * NestedScrollView mirrors the typed text and is scrolled up and down by a background SmoothScroll
 * thread. onResume sets the shared volatile isRunning flag and starts that thread, and onPause
 * clears the flag so the loop ends. The send button reports through OnClickConfirm, which onAttach
 * takes from the host activity.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.utils.PrintToast;

public class CriarPropagandaDialog extends DialogFragment {


    private Button enviarBT;
    private TextView valorTV,sponserTV;
    private View view;
    private EditText textPropagandaET;
    private double value;
    private String journalId;
    private OnClickConfirm onClickConfirm;
    private SmoothScroll smoothScroll;
    private NestedScrollView nestedScrollViewSponser;
    private static final String TAG = "CriarProp";

    /**
     * Volatile so the scroll thread sees the change made on the main thread in onResume and
     * onPause.
     */
    private volatile boolean isRunning= false;

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        // A new thread is started only if none exists or the previous one has finished; after a
        // quick pause and resume, a thread still in its sleep sees isRunning true again and keeps
        // going.
        if(smoothScroll == null || !smoothScroll.isAlive()){
            smoothScroll = new SmoothScroll();
            smoothScroll.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if(getArguments() != null){
            // getDouble yields 0.0 when the key is absent.
            this.value = getArguments().getDouble("value");
            this.journalId = getArguments().getString("journalId");

            // Values of 1 or less, for example 0.5 or 1.0, call dismiss, but the rest of the
            // method still runs and returns a dialog.
            if(value <= 1){
                dismiss();
            }
        }

        view = LayoutInflater.from(getContext()).inflate(R.layout.jornauls_for_promotion_dialog,null);

        enviarBT = view.findViewById(R.id.send_value);
        valorTV = view.findViewById(R.id.value_propagand);
        sponserTV = view.findViewById(R.id.sponser);
        nestedScrollViewSponser = view.findViewById(R.id.nested_scroll_sponser);
        nestedScrollViewSponser.smoothScrollTo(0,1);

        // The value is shown with Double's own formatting, so 25 appears as "$ 25.0".
        String textValue = "$ " + value;
        valorTV.setText(textValue);
        textPropagandaET = view.findViewById(R.id.text_propaganda);
        textPropagandaET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit is copied to the preview, whose height the scroll loop uses as its
                // lower bound.
                sponserTV.setText(s);

            }
        });

        enviarBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String prop = String.valueOf(textPropagandaET.getText());
                Log.d(TAG, prop);
                // The limit includes 512; text of 513 characters shows a toast and leaves the
                // dialog open. The button belongs to the inflated view, not to the dialog, so it
                // has to call dismiss itself after confirming.
                if(prop.length() <= 512){

                    onClickConfirm.confirm(value,journalId,prop);

                    CriarPropagandaDialog.this.dismiss();
                }else{

                    PrintToast.print("Propaganda deve ter no máximo 512 caracteres.", getContext());

                }

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle("Criar Propaganda");
        builder.setView(view)
                .setNeutralButton("FECHAR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });


        return builder.create();

    }

    /**
     * Every 100 ms, posts a step to the UI thread that moves the preview by velY pixels and
     * reverses direction at either end. For example, with a viewport of 100 pixels and text of 160
     * pixels, when y reaches 60 then 100 + 60 >= 160, so velY becomes -3 and the next target is
     * 57.
     */
    private class SmoothScroll extends Thread{

        /**
         * Read and changed only inside the runnable posted to the UI thread, so no other thread
         * touches it.
         */
        private int velY = 3;

        @Override
        public void run() {
            super.run();

            while (isRunning){
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt is only printed; the loop then checks the flag as usual.
                    e.printStackTrace();
                }

                // The dialog may have paused or closed during the sleep.
                Activity activity = getActivity();
                if(!isRunning || activity == null){
                    // Leaving the loop ends the thread, so the next onResume finds it not alive
                    // and starts a fresh one.
                    break;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The current offset is read again on every step, so user scrolling is
                        // taken into account.
                        int y = nestedScrollViewSponser.getScrollY();

                        if(nestedScrollViewSponser.getHeight() + y >= sponserTV.getHeight() || y <= 0){

                           velY *= -1;

                        }

                        nestedScrollViewSponser.smoothScrollTo(0,y+velY);


                    }
                });
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnClickConfirm, or attaching throws
            // ClassCastException.
            onClickConfirm = (OnClickConfirm) context;
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()
                    + "must implements OnClickConfirm");


        }
    }
    public interface OnClickConfirm{

        void confirm(double value,String journalid, String propText);


    }
}
