/*
 * Callbacks a countdown reports to; MainActivity implements both to update the display and ring.
 */
package jp.solnevo.numa.timer;

public interface TimerListener {
	void onTick(long millisUntilFinished);
	void onFinish();
}
