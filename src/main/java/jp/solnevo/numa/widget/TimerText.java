/*
 * Throws IllegalArgumentException unless minute and second are each in 0 to 60, then holds them
 * with a running copy. subOneSecond recomputes the running minute and second from total seconds
 * minus one, and toTimerString formats the running copy as zero-padded "MM:SS". Unlike the
 * controllers, this class has no output target.
 */
package jp.solnevo.numa.widget;

/**
 * 分と秒で時間を持ち、1秒ずつ引いていく。
 */
public class TimerText {

	private static final int SECOND_OF_ONE_MINUTE = 60;
	private static final String ILLEGAL_ARGUMENT_MESSAGE = "そんな時間、おかしいんだから！！＞＜";
	private final int minute;
	private final int second;
	private int variableMinute;
	private int variableSecond;

	public TimerText(int minute, int second) {

		// 0分から60分！
		if (minute > SECOND_OF_ONE_MINUTE || minute < 0) {
			throw new IllegalArgumentException(ILLEGAL_ARGUMENT_MESSAGE);
		}

		// 0秒から60秒！
		if (second > SECOND_OF_ONE_MINUTE || second < 0) {
			throw new IllegalArgumentException(ILLEGAL_ARGUMENT_MESSAGE);
		}
		this.minute = minute;
		this.second = second;
		// The running copy starts equal to the validated initial values.
		variableMinute = minute;
		variableSecond = second;
	}

	int getVariableMinute() {
		return variableMinute;
	}

	int getVariableSecond() {
		return variableSecond;
	}

	public void subOneSecond() {
		// 1秒引いてみて
		int subSecond = toSecond() - 1;
		// 一分あたり60秒を前提とする、またintなのでこれでOK
		variableMinute =  subSecond / SECOND_OF_ONE_MINUTE;
		// For example, 10:00 gives 600 - 1 = 599, which becomes 9 minutes 59 seconds.
		variableSecond =  subSecond % SECOND_OF_ONE_MINUTE;
	}

	int toSecond() {
		// Total seconds from the running values; 03:15 gives 3 * 60 + 15 = 195.
		return (getVariableMinute() * SECOND_OF_ONE_MINUTE) + getVariableSecond();
	}

	String toTimerString() {
		// %02d pads single digits, so 9:59 is shown as "09:59".
		return new StringBuffer()
				.append(String.format("%02d", variableMinute))
				.append(":")
				.append(String.format("%02d", variableSecond))
				.toString();
	}
}
