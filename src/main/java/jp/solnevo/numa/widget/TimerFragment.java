/*
 * Shows the countdown text. onCreateView keeps the timer_text TextView from this fragment's own
 * layout, onStart sizes it by tablet mode, and outputTimerText writes each formatted time into it.
 * Because the TextView is captured in onCreateView, calls to outputTimerText must come after that;
 * MainActivity first calls it in onResume.
 */
package jp.solnevo.numa.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.solnevo.numa.DoraGirl.MainActivity;
import jp.solnevo.numa.DoraGirl.R;

public class TimerFragment extends Fragment implements TimerContextController.RedirectListener{

    private static final float PHONE_TEXT_SIZE = 50;
    private static final float TABLET_TEXT_SIZE = 140;
    private TextView timerText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.timer_fragment, container, false);
        // The TextView is looked up in this fragment's own inflated view, so it is available
        // before the view is attached.
        timerText = (TextView) v.findViewById(R.id.timer_text);
        return v;
    }

    @Override
    public void onStart() {
        MainActivity activity = (MainActivity) getActivity();
        // setTextSize(float) uses scaled pixels, giving 140 sp when isTabletMode is true and 50 sp
        // otherwise.
        timerText.setTextSize(judgeTextSize(activity));
        super.onStart();
    }

    private float judgeTextSize(MainActivity activity) {
        return activity.isTabletMode() ? TABLET_TEXT_SIZE : PHONE_TEXT_SIZE;
    }


    @Override
    public void outputTimerText(String timerText) {
        // The parameter name hides the field, so this. is required to reach the TextView.
        this.timerText.setText(timerText);
    }
}
