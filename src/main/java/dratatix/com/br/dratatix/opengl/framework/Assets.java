/*
 * Holds one global button-click Sound; it stays null until something assigns it.
 */
package dratatix.com.br.dratatix.opengl.framework;

public class Assets {
    public static Sound clickButton;
}
