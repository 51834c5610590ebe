/*
 * Declares a factory that builds Music and Sound objects from a file name.
 */
package dratatix.com.br.dratatix.opengl.framework;

public interface Audio {
    public Music newMusic(String filename);

    public Sound newSound(String filename);
}
