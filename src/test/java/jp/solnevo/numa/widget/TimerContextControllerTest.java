/*
 * Tests TimerContextController without Android; each controller gets a callback that stores its
 * formatted text in shown, which is read after outputText.
 */
package jp.solnevo.numa.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TimerContextControllerTest {

	private String shown;

	private TimerContextController controller(int minute, int second) {
		return new TimerContextController(minute, second, text -> shown = text);
	}

	@Test
	public void refusesMinutesOrSecondsOutsideZeroToSixty() {
		assertThrows(IllegalArgumentException.class, () -> controller(61, 0));
		assertThrows(IllegalArgumentException.class, () -> controller(0, -1));
		// Both values at the upper bound of 60 are accepted, and formatting does not carry 60
		// seconds over into minutes.
		controller(60, 60).outputText();
		assertEquals("60:60", shown);
	}

	@Test
	public void oneSecondOffOneMinuteShowsFiftyNine() {
		TimerContextController controller = controller(1, 0);
		controller.subOneSecond();
		controller.outputText();
		assertEquals("00:59", shown);
	}

	@Test
	public void toMilliSecondCountsMinutesAndSeconds() {
		// 1 min 30 s gives 60000 + 30000 = 90000 ms.
		assertEquals(90000L, controller(1, 30).toMilliSecond());
	}
}
