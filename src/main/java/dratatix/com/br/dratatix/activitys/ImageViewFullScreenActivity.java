/*
 * Inflates the full-screen image layout on creation and sets nothing else up.
 */
package dratatix.com.br.dratatix.activitys;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import dratatix.com.br.dratatix.R;

public class ImageViewFullScreenActivity extends AppCompatActivity {

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_full_screen);

    }
}
