/*
 * Displays the judge nomination layout; creation only inflates it, and this class defines no other
 * behaviour.
 */
package dratatix.com.br.dratatix.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dratatix.com.br.dratatix.R;

public class IndicarJuizesSabatinaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicar_juizes_sabatina);
    }
}
