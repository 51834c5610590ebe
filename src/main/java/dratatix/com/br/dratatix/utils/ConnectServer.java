/*
 * An abstract base whose private run() starts a new plain Thread that calls background(); since
 * every member is private, subclasses can neither call nor override them.
 */
package dratatix.com.br.dratatix.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract public class ConnectServer {
    private ExecutorService threadPool = Executors.newCachedThreadPool();
    private String result;

    private void run() {
        new Thread(new BackgroundThread()).start();
    }

    private void background() {
    }

    private class BackgroundThread implements Runnable {
        @Override
        public void run() {
            background();
        }
    }

    private void mainThread() {
    }
}
