/*
 * Shows a long-duration toast at the top of the screen, 72 pixels down, using the custom_toast
 * layout with the message placed in its name text view.
 */
package dratatix.com.br.dratatix.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dratatix.com.br.dratatix.R;

public class PrintToast {

    public static void print(String message, Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the toast itself hosts the view.
        View layout = inflater.inflate(R.layout.custom_toast, null);

        TextView text = (TextView) layout.findViewById(R.id.name);
        text.setText(message);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 72);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
