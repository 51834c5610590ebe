/*
 * Declares what a game offers its screens: graphics, audio and switching between screens.
 */
package dratatix.com.br.dratatix.opengl;

import dratatix.com.br.dratatix.opengl.framework.Sound;

public interface Game {
    Graphics getGraphics();
    Sound getAudio();
    void setScreen(Screen screen);
    Screen getCurrentScreen();
    Screen getStartScreen();
}
