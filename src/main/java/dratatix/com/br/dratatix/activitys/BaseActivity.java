/*
 * An empty AppCompatActivity subclass that adds no behaviour.
 */
package dratatix.com.br.dratatix.activitys;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
