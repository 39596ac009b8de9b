/*
 * Throws IllegalArgumentException unless both minute and second are in 0 to 60, then keeps those
 * initial values beside a running copy. subOneSecond turns the running copy into total seconds,
 * subtracts one and splits the result back, so a second part of 60 is normalised on the first
 * call: 1:60 gives 120 - 1 = 119, which becomes 1:59. reset restores the initial values.
 * outputText formats the running value and passes it to the listener held since construction.
 */
package jp.solnevo.numa.widget;

/**
 * 分と秒で時間を持ち、1秒ずつ引いていく。
 * 書式化したテキストを出力先に渡す。
 */
public class TimeRedirectController {

	/**
	 * The same 60 also serves as the upper bound for minutes.
	 */
	private static final int SECOND_OF_ONE_MINUTE = 60;
	private static final String ILLEGAL_ARGUMENT_MESSAGE = "そんな時間、おかしいんだから！！＞＜";
	private final int minute;
	private final int second;
	private int variableMinute;
	private int variableSecond;
	private final RedirectListener redirect;

	public static interface RedirectListener {
		void outputTimerText(String timerText);
	}

	public TimeRedirectController(int minute, int second, RedirectListener redirectTarget) {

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
		variableMinute = minute;
		variableSecond = second;
		// テキストを出力する相手を保持しておく
		redirect = redirectTarget;
	}

	public void subOneSecond() {
		// 1秒引いてみて
		int subSecond = toSecond() - 1;
		// 一分あたり60秒を前提とする、またintなのでこれでOK
		variableMinute = subSecond / SECOND_OF_ONE_MINUTE;
		// For example, 01:00 gives 60 - 1 = 59, so the minute becomes 0 and the second 59.
		variableSecond = subSecond % SECOND_OF_ONE_MINUTE;
	}

	public void outputText() {
		String text = toFormatString();
		// The redirect target is stored as given, with no null check.
		redirect.outputTimerText(text);
	}

	/**
	 * 初期値に戻す
	 */
	public void reset() {
		variableMinute = minute;
		variableSecond = second;
	}

	int getVariableMinute() {
		return variableMinute;
	}

	int getVariableSecond() {
		return variableSecond;
	}

	int toSecond() {
		// Total seconds; 02:30 gives 2 * 60 + 30 = 150.
		return (getVariableMinute() * SECOND_OF_ONE_MINUTE) + getVariableSecond();
	}

	String toFormatString() {
		// %02d pads each part to two digits, so 5 minutes 7 seconds becomes "05:07".
		return new StringBuffer()
				.append(String.format("%02d", variableMinute))
				.append(":")
				.append(String.format("%02d", variableSecond))
				.toString();
	}
}
