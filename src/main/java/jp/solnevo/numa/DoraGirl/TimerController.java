/*
 * A TimerTask that holds its host MainActivity. startTimer creates a Handler and a Timer, and run
 * posts a Runnable through that Handler, so startTimer must come before run.
 */
package jp.solnevo.numa.DoraGirl;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class TimerController extends TimerTask {
    private Handler handler;
    private Timer timer;
    private final MainActivity activity;

	public TimerController(MainActivity activity) {
    	this.activity = activity;
	}

	public void startTimer() {
        // A Handler built without a Looper binds to the calling thread's Looper, so posts from the
        // Timer thread run there.
        handler = new Handler();
        timer = new Timer();
    }

    public void stopTimer() {
    }

    @Override
    public void run() {
        handler.post(new Runnable() {
                 @Override
                 public void run() {
                 }
             });
    }
}
