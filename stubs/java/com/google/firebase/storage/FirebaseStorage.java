// Stand-in for Firebase Storage: objects are files under the folder named by the stub.storage.dir system property.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File root() {
        return new File(System.getProperty("stub.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "stub-storage").getPath()));
    }
}
