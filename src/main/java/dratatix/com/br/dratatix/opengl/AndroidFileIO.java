/*
 * Opens streams for the FileIO interface. readAsset reads read-only files packed in the APK
 * through the AssetManager. readFile and writeFile both resolve the name under the app's private
 * files directory, so anything written can be read back later. Callers own the returned streams
 * and must close them.
 */
package dratatix.com.br.dratatix.opengl;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets come from the APK, files from the app's private files dir.
 */
public class AndroidFileIO implements FileIO {
    private final AssetManager assets;
    private final File filesDir;

    public AndroidFileIO(Context context) {
        this.assets = context.getAssets();
        this.filesDir = context.getFilesDir();
    }

    @Override
    public InputStream readAsset(String fileName) throws IOException {
        return assets.open(fileName);
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        return new FileInputStream(new File(filesDir, fileName));
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        // FileOutputStream without append truncates an existing file, so each write replaces its
        // whole content.
        return new FileOutputStream(new File(filesDir, fileName));
    }
}
