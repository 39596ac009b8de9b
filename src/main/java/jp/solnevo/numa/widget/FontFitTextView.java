package jp.solnevo.numa.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class FontFitTextView extends TextView {

	private static final float MIN_TEXT_SIZE = 10;

	public FontFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set once here; set in onLayout it would reset the shown time on every layout.
		setText("00:00");
	}
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Runs after super.onLayout so getWidth reflects the laid-out size.
		// The size is measured from the current text, "00:00" until another is set.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, adjustFontSize());
	}
	private float adjustFontSize() {
		 // TextViewの横幅を取得
		Paint paint = new Paint();
		int viewWidth = this.getWidth();
		float textSize = this.getTextSize();
		paint.setTextSize(textSize);
		float textWidth = paint.measureText(this.getText().toString());
		// もし、テキストの横幅がTextViewの横幅を超えていたら
		while (viewWidth < textWidth) {
			if (textSize <= MIN_TEXT_SIZE) {
				textSize = MIN_TEXT_SIZE;
				break;
			}
			textSize = textSize - 1;
			paint.setTextSize(textSize);
			textWidth = paint.measureText(this.getText().toString());
		}
		return textSize;
	}
}
