/*
 * Collects a date, title, message and event type in a dialog and, once they pass checks, hands
 * them to the host activity through CallbackCriarEvento. onCreateDialog inflates the layout, keeps
 * the widgets in fields and fills the type spinner from a string-array resource. The positive
 * button turns the picked date into epoch milliseconds at local midnight, enforces minimum lengths
 * on the texts and maps the chosen type text to a number with Evento.undecodeType. onAttach must
 * have set the callback before any button is pressed.
 */
package dratatix.com.br.dratatix.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import dratatix.com.br.dratatix.R;
import dratatix.com.br.dratatix.domains.Evento;

import java.util.Calendar;

public class CriarEventoDialog extends DialogFragment {

    private EditText titleET,messageET;
    private AppCompatSpinner spinnerEventsTypes;
    private DatePicker datePicker;
    private CallbackCriarEvento callback;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_criar_evento,null,false);

            datePicker = view.findViewById(R.id.date_picker);
            datePicker.setScaleY(1);
            titleET = view.findViewById(R.id.title_event);
            messageET = view.findViewById(R.id.message_event);

            spinnerEventsTypes = view.findViewById(R.id.spinner_events);
            // The spinner's closed view uses the library dropdown item layout, while the open list
            // rows use spinner_text_simple.
            String tpes [] = getResources().getStringArray(R.array.tipos_eventos);
            ArrayAdapter adapterSpinner = new ArrayAdapter(getContext(), com.google.android.material.R.layout.support_simple_spinner_dropdown_item,tpes);
            adapterSpinner.setDropDownViewResource(R.layout.spinner_text_simple);
            spinnerEventsTypes.setAdapter(adapterSpinner);


            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setView(view)
                    .setPositiveButton("Criar Evento", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // DatePicker months are zero-based, and Calendar.set also takes a
                            // zero-based month, so the value is passed through unchanged.
                            int month = datePicker.getMonth();
                            int year = datePicker.getYear();
                            int day = datePicker.getDayOfMonth();

                            Calendar calendar = Calendar.getInstance();
                            // Hour, minute and second are forced to zero in the default time zone,
                            // so any two picks of the same day give the same timestamp.
                            calendar.set(year,month,day,0,0,0);
                            // Calendar.set with six fields leaves milliseconds from getInstance
                            // untouched, so they are cleared here to make the timestamp exact to
                            // midnight.
                            calendar.set(Calendar.MILLISECOND,0);
                            long date = calendar.getTimeInMillis();

                            String title = String.valueOf(titleET.getText());

                            // Titles shorter than four characters, such as "abc", show a toast and
                            // skip the callback; "abcd" passes.
                            if(title.length() < 4){
                                Toast.makeText(getContext(),"Título muito curto",Toast.LENGTH_SHORT).show();
                                return;
                            }

                            String message = String.valueOf(messageET.getText());

                            // The message needs at least ten characters, so "nove char" (9
                            // characters) is rejected and one more character lets it through.
                            if(message.length() < 10){
                                Toast.makeText(getContext(),
                                        "Conteúdo do evento é muito curto. Por favor, adicione mais informações."
                                        ,Toast.LENGTH_SHORT).show();
                                return;
                            }

                            String type = String.valueOf(spinnerEventsTypes.getSelectedItem());
                            // The spinner's display text is converted back to a numeric type, and
                            // 100 is treated as the value meaning the text matched no known type.
                            int typeDecoded = Evento.undecodeType(type);
                            if(typeDecoded == 100){
                                Toast.makeText(getContext(),"Tipo de evento inválido. Por favor, escolha outro evento",Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Only reached once the title, message and type checks have all
                            // passed.
                            callback.onClickCreate(date,title,message,typeDecoded);

                        }
                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                //NA DA PRA FAZER
                        }
                    });

            return builder.create();
        }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement CallbackCriarEvento; otherwise attaching the dialog
        // throws ClassCastException.
        try {
            callback =
                    (CallbackCriarEvento) context;
        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString() + "must implements CallbackOpenImpeachment.");


        }
    }

    public interface CallbackCriarEvento{

            void onClickCreate(long date, String title, String message, int type);

    }
}
