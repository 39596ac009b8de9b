/*
 * Throws IllegalArgumentException unless minute and second are each in 0 to 60, then keeps them as
 * the reset point beside a running copy. MainActivity resets the copy before each start and stop.
 * It reads toMilliSecond to size the countdown, calls subOneSecond on each tick, and calls
 * outputText to send "MM:SS" text to the RedirectListener, which is TimerFragment. The running
 * time moves only through subOneSecond and reset.
 */
package jp.solnevo.numa.widget;

/**
 * 分と秒で時間を持ち、1秒ずつ引いていく。
 * 書式化したテキストを出力先に渡す。
 */
public class TimerContextController {

    /**
     * TimerFragment implements this and writes each string into its TextView.
     */
    public static interface RedirectListener {
        void outputTimerText(String timerText);
    }

    private static final int SECOND_OF_ONE_MINUTE = 60;
    private static final String ILLEGAL_ARGUMENT_MESSAGE = "そんな時間、おかしいんだから！！＞＜";
    private final int minute;
    private final int second;
    private int variableMinute;
    private int variableSecond;
    private final RedirectListener redirect;

    public TimerContextController(int minute, int second, RedirectListener redirectTarget) {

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

    /**
     * Recomputes both parts from total seconds: 02:00 gives 120 - 1 = 119, which becomes 01:59.
     */
    public void subOneSecond() {
        // 1秒引いてみて
        int subSecond = toSecond() - 1;
        // 一分あたり60秒を前提とする、またintなのでこれでOK
        variableMinute = subSecond / SECOND_OF_ONE_MINUTE;
        variableSecond = subSecond % SECOND_OF_ONE_MINUTE;
    }

    public void outputText() {
        String text = toFormatString();
        redirect.outputTimerText(text);
    }

    public long toMilliSecond() {
        // The long literal makes the multiplication long; 01:30 gives 90 * 1000 = 90000 ms.
        return toSecond() * 1000l;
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
        // Works on the running values, so after reset it reflects the configured time.
        return (getVariableMinute() * SECOND_OF_ONE_MINUTE) + getVariableSecond();
    }

    String toFormatString() {
        // Each part is zero-padded to two digits, so 0 minutes 5 seconds becomes "00:05".
        return new StringBuffer()
                .append(String.format("%02d", variableMinute))
                .append(":")
                .append(String.format("%02d", variableSecond))
                .toString();
    }
}
