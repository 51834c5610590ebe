// Stand-in for Firebase Storage's reference: a path under the local storage folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * Writes the file at once and returns an already finished task, whereas Firebase uploads in
     * the background.
     */
    public UploadTask putBytes(byte[] bytes) {
        File file = new File(FirebaseStorage.root(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(e));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    public Task<Uri> getDownloadUrl() {
        File file = new File(FirebaseStorage.root(), path);
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.<Uri>forException(new FileNotFoundException("Object does not exist at location: " + path));
    }
}
