/*
 * Runs the countdown screen: onResume links a TimerContextController to the TimerFragment, and
 * clicks on the start button, the stop button and the dora image all come to onClick. Start resets
 * the time, turns it into milliseconds and starts a TimerController with this activity as its
 * TimerListener. The onTick and onFinish callbacks lower the time and push the text to the
 * fragment through the controller. onFinish also rings the finish sound through the widget
 * DoraGirlFragment. The settings dialog replaces the controller with one built from the chosen
 * values, and onPause cancels any running countdown.
 */
package jp.solnevo.numa.DoraGirl;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import jp.solnevo.numa.timer.TimerController;
import jp.solnevo.numa.timer.TimerListener;
import jp.solnevo.numa.widget.DoraGirlFragment;
import jp.solnevo.numa.widget.SettingDialog;
import jp.solnevo.numa.widget.TimerContextController;
import jp.solnevo.numa.widget.TimerFragment;

public class MainActivity extends FragmentActivity implements
		View.OnClickListener, TimerListener, SettingDialog.SettingFinishListener {

	private static final int DEFAULT_MINUTE = 1;
	private static final int DEFAULT_SECOND = 0;
	private TimerController timerController;
	private TimerContextController contextController;
	TimerFragment timerFragment;
	FragmentManager fm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// The is_tablet resource fixes the orientation: landscape when it is true, portrait
		// otherwise.
		setRequestedOrientation(judgeOrientation());
        
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// FLAG_KEEP_SCREEN_ON keeps the display lit for as long as the countdown is on screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

    @Override
    protected void onResume() {
        super.onResume();
        
    	fm = getSupportFragmentManager();
    	// The fragment is also the RedirectListener that receives every formatted time string.
    	timerFragment= (TimerFragment) fm.findFragmentById(R.id.timer_fragment);
    	// Every resume builds a fresh controller at DEFAULT_MINUTE:DEFAULT_SECOND (01:00), so a
    	// value chosen in the settings dialog does not survive a pause.
    	contextController = new TimerContextController(DEFAULT_MINUTE, DEFAULT_SECOND, timerFragment);
    	// Shows the starting value ("01:00") at once, before any timer runs.
    	contextController.outputText();

    }

    @Override
    protected void onPause() {
    	super.onPause();
    	// Only the countdown is cancelled; onResume builds a new controller afterwards.
    	stopTimer();
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_button:
			// Resetting first makes each start count from the configured value. For 01:00,
			// toMilliSecond gives 60 * 1000 = 60000 ms.
			contextController.reset();
			contextController.outputText();
			long timeLimit = contextController.toMilliSecond();
			startTimer(timeLimit);
			break;
		case R.id.stop_button:
			// Stop puts the display back to the configured value before the countdown is
			// cancelled.
			contextController.reset();
			contextController.outputText();
			stopTimer();
			break;
		case R.id.dora_girl:
			// A tap on the image plays the single optional sound, not the finish sound.
			ringDora(false);
			break;
		default:
			break;
		}
	}


	private void stopTimer() {
		// timerController stays null until the first start, so stop and pause before that do
		// nothing.
		if (timerController != null) {
			timerController.cancel();
		}
	}

	private void startTimer(long timeLimit) {
		// A countdown already running is cancelled first, so only one timer ticks.
		stopTimer();
		timerController = new TimerController(this, timeLimit);
		timerController.start();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Each tick takes one second off the display and then refreshes the text.
		contextController.subOneSecond();
		contextController.outputText();
	}

	@Override
	public void onFinish() {
		// Two subtractions lower the shown time by two seconds; for example, 00:02 becomes 00:00
		// before the sound rings and reset restores the configured value.
		contextController.subOneSecond();
		contextController.subOneSecond();
		contextController.outputText();
		ringDora(true);
		contextController.reset();
		contextController.outputText();
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
            case R.id.menu_settings:
                FragmentManager fm = getSupportFragmentManager();
                // This activity is passed as the listener, so the chosen values come back through
                // onSetting.
                SettingDialog.newInstance(this).show(fm, "dialog");
        }
	    return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSetting(int minute, int second) {
		// A countdown already running is cancelled; the new time counts down from the next start.
		stopTimer();
		// The values come from spinners offering 0 to 60, which stays inside the constructor's
		// allowed range.
		contextController = new TimerContextController(minute, second, timerFragment);
		contextController.outputText();
	}
	
	private void ringDora(boolean isFinish) {
		// The cast targets the imported jp.solnevo.numa.widget.DoraGirlFragment, which has the ring
		// methods.
		DoraGirlFragment doraGirl = (DoraGirlFragment) getSupportFragmentManager().findFragmentById(R.id.doragirl_fragment);
			// The finish path plays the dora03 sound and the tap path plays dora02.
			if (isFinish) {
				doraGirl.ringFinishDora();
			} else {
				doraGirl.ringOptionalDora();
			}
	}

	private int judgeOrientation() {
		return isTabletMode() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}

	/**
	 * Public because TimerFragment reads it to choose the timer text size.
	 */
	public boolean isTabletMode() {
		return getResources().getBoolean(R.bool.is_tablet);
	}
}
