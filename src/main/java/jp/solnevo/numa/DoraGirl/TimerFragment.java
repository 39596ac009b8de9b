/*
 * Inflates the timer layout and, in onStart, sets the timer_text view's size from
 * MainActivity.isTabletMode. The view is looked up through the activity, so it must be attached by
 * onStart.
 */
package jp.solnevo.numa.DoraGirl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TimerFragment extends Fragment {

	private static final float PHONE_TEXT_SIZE = 50;
	private static final float TABLET_TEXT_SIZE = 140;
	private MainActivity activity;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.timer_fragment, container, false);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity = (MainActivity) getActivity();
        TextView timerText = (TextView) getActivity().findViewById(R.id.timer_text);
    	timerText.setTextSize(judgeTextSize());
    }

	private float judgeTextSize() {
		// setTextSize(float) uses scaled pixels: 140 sp on tablets and 50 sp on phones. The
		// activity field is set in onStart, so this works only after it.
		return activity.isTabletMode() ? TABLET_TEXT_SIZE : PHONE_TEXT_SIZE;
	}
}
