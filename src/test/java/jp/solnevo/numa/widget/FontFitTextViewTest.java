/*
 * Checks that FontFitTextView, measured and laid out at exactly 200 by 150 px after starting with
 * 100 px text, keeps its text and ends with that text no wider than the view.
 */
package jp.solnevo.numa.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives real font metrics, so measureText returns actual widths rather than
 * placeholder values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontFitTextViewTest {

	@Test
	public void laidOutTextIsKeptAndFitsTheViewWidth() {
		FontFitTextView view = new FontFitTextView(RuntimeEnvironment.getApplication(), null);
		view.setLayoutParams(new ViewGroup.LayoutParams(200, 150));
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100);
		view.setText("01:00");
		view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY));
		view.layout(0, 0, 200, 150);
		assertEquals("01:00", view.getText().toString());
		// The width compared here is 200 px, set by layout, and it is measured with the paint's
		// text size after layout.
		assertTrue(view.getPaint().measureText("01:00") <= view.getWidth());
	}
}
