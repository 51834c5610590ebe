/*
 * Hosts the OpenGL render loop as an Android view and drives a Screen through it. Renderer
 * callbacks run on the GL thread while onResume and onPause run on the caller's thread, so the
 * lifecycle state is shared under the stateChanged lock. onSurfaceCreated installs the
 * GraphicElection built in the constructor and marks the loop Running. Each later frame updates
 * and presents it at a capped rate, and a pause reaches the screen on the next frame before the
 * state goes Idle.
 */
package dratatix.com.br.dratatix.opengl;

import android.content.Context;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import dratatix.com.br.dratatix.domains.BasePolitic;
import dratatix.com.br.dratatix.opengl.framework.Sound;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLGame extends GLSurfaceView implements Game, GLSurfaceView.Renderer {
    private static final String TAG = "GLGame";
    enum GLGameState {
        Initialized,
        Running,
        Paused,
        Finished,
        Idle
    }

    GLSurfaceView glView;
    GLGraphics glGraphics;
    FileIO fileIO;
    Screen screen;
    GLGameState state = GLGameState.Initialized;
    Object stateChanged = new Object();
    long startTime = System.nanoTime();
    long newstartTime = 0;
    GraphicElection graphicElection;
    private Context context;
    List<BasePolitic> basePoliticList;
    float updatePS = 0.03f;
    float updateTime = 0;

    /**
     * Registers this object as the renderer of an inner GLSurfaceView, and GLGraphics wraps that
     * inner view; both constructors set up the same fields.
     */
    public GLGame(Context context) {
        super(context);
        this.context = context;
        glView = new GLSurfaceView(context);
        glView.setRenderer(this);
        glGraphics = new GLGraphics(glView);
        graphicElection = new GraphicElection(this);
        fileIO = new AndroidFileIO(context);

    }

    public GLGame(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        this.context = context;
        glView = new GLSurfaceView(context);
        glView.setRenderer(this);
        glGraphics = new GLGraphics(glView);
        graphicElection = new GraphicElection(this);
        fileIO = new AndroidFileIO(context);

    }
    /**
     * Sets the GLGraphics size to the full display size in pixels, which
     * GraphicElection.updatePolitics reads for bar heights, so the order of these calls matters.
     */
    public void updateLayoutParams()  {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        glGraphics.setWidth(width);
        glGraphics.setHeight(height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glGraphics.setGl(gl);
        synchronized (stateChanged) {
            // Only the first surface creation after construction or onResume starts the screen; a
            // recreated surface in any other state keeps the current one.
            if (state == GLGameState.Initialized) {
                screen = getStartScreen();
                state = GLGameState.Running;
                screen.resume();
                startTime = System.nanoTime();
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLGameState state = null;

        synchronized (stateChanged) {
            // The state is copied once under the lock, so the whole frame acts on one value even
            // if onPause changes it meanwhile.
            state = this.state;
        }
        if (state == GLGameState.Running) {
            newstartTime = System.nanoTime();

            float deltaTime = (newstartTime - startTime) / 1000000000.0f;
            if(startTime == 0){
                screen.present(deltaTime);
            }

            // Frames are updated and drawn only once more than updatePS (0.03 s) has passed since
            // startTime; at 16 ms per frame the first frame is skipped and the second runs with
            // deltaTime 0.032.
            if (deltaTime > updatePS) {
                startTime = newstartTime;
                screen.update(deltaTime);
                updateTime -=updatePS;
                screen.present(deltaTime);
            }else {
                updateTime +=deltaTime;
            }

        }
        if (state == GLGameState.Paused) {
            screen.pause();
            synchronized (stateChanged) {
                // Idle stops frame work until onResume sets Initialized, and notifyAll wakes any
                // thread waiting on stateChanged for the pause to finish.
                this.state = GLGameState.Idle;
                stateChanged.notifyAll();
            }
        }

    }

    @Override
    public void onResume() {
        synchronized (stateChanged) {
            state = GLGameState.Initialized;
            screen = getStartScreen();
        }
        super.onResume();
        glView.onResume();
    }

    @Override
    public void onPause() {
        synchronized (stateChanged) {
            state = GLGameState.Paused;
        }
        glView.onPause();
        super.onPause();
    }

    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    @Override
    public void setScreen(Screen screen) {
        // The old screen is paused and disposed before the new one resumes and gets one update
        // with a delta of 1.
        if(screen == null)
            throw new IllegalArgumentException("screen must not be null");
        if(this.screen != null) {
            this.screen.pause();
            this.screen.dispose();
        }
        screen.resume();
        screen.update(1);
        this.screen = screen;
    }
    public void updatePolitics(List<BasePolitic> basePoliticList){
        graphicElection.updatePolitics(basePoliticList);
    }

    public Screen getCurrentScreen() {
        return null;
    }

    public Screen getStartScreen() {
        return graphicElection;
    }

    @Override
    public Graphics getGraphics() {
        throw new IllegalStateException("We are using OpenGL!");
    }

    public Screen getScreen() {
        return screen;
    }

    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Sound getAudio() {
        return null;
    }
}
