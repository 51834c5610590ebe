/*
 * Declares stream operations for reading bundled assets and for reading or writing files by name,
 * each able to throw IOException.
 */
package dratatix.com.br.dratatix.opengl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

interface FileIO {
    public InputStream readAsset(String fileName)throws IOException;

    public InputStream readFile(String fileName)throws IOException;

    public OutputStream writeFile(String fileName)throws IOException;

}
