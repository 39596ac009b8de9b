/*
 * Wraps Android's CountDownTimer so each one-second tick and the final finish go straight to the
 * given TimerListener.
 */
package jp.solnevo.numa.timer;

import android.os.CountDownTimer;

/**
 * 指定の長さを1秒ごとに数え下ろし、TimerListener に知らせる。
 */
public class TimerController extends CountDownTimer {

	private static final long ONE_SECOND = 1000;
	private final TimerListener listener;

	public TimerController(TimerListener listener, long millisInFuture) {
		// Ticks come about every 1000 ms until millisInFuture has run out.
		super(millisInFuture, ONE_SECOND);
		this.listener = listener;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		listener.onTick(millisUntilFinished);
	}

	@Override
	public void onFinish() {
		listener.onFinish();
	}
}
