/*
 * Prepares audio capture from the microphone into the file path given at construction, and checks
 * the two permissions that capture and storage need. The static status field, with the
 * STATUS_DINGO constants as its named values, holds one state shared by all instances.
 */
package dratatix.com.br.dratatix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

public class UtilsRecorder {

    private MediaRecorder mediaRecorder;

    private MediaPlayer mediaPlayer;

    private String pathSave;

    private Context context;

    private Activity activity;

    /**
     * Static, so one value is shared by every UtilsRecorder. The STATUS_DINGO constants below, 0
     * to 6, are the named values for it.
     */
    public static int status;

    public static final int STATUS_DINGO_WAITING = 0;

    public static final int STATUS_DINGO_RECORDING = 1;

    public static final int STATUS_DINGO_PAUSED_RECORDING = 2;

    public static final int STATUS_DINGO_FINISHED_RECORD = 3;

    public static final int STATUS_DINGO_PLAYING = 4;

    public static final int STATUS_DINGO_PLAYING_PAUSED = 5;

    public static final int STATUS_DINGO_PLAYING_STOPED = 6;

    private static final int REQUEST_PERMISSION_CODE = 0;

    public UtilsRecorder(Context context, String pathSave) {
        this.context = context;
        this.pathSave = pathSave;
    }

    /**
     * Releases any recorder from an earlier call before building a new one, so repeated calls hold
     * at most one. The calls keep the order MediaRecorder requires: audio source, then output
     * format, then encoder and output file. The recorder is left configured but not yet prepared.
     */
    public void setupMediaRecorder() {

        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(pathSave);
    }

    /**
     * Returns true only when both storage write and audio record permissions are granted. It
     * checks them but never requests them.
     */
    public boolean checkPermissionFromDivice() {

        int writeExternalPermissionResult = ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int recordAudioTemPermissionResult = ContextCompat.checkSelfPermission(context,Manifest.permission.RECORD_AUDIO);

        return writeExternalPermissionResult == PackageManager.PERMISSION_GRANTED && recordAudioTemPermissionResult == PackageManager.PERMISSION_GRANTED;

    }

}
