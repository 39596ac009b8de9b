/*
 * Inflates the start/stop control layout. In onStart it registers itself as the click listener on
 * the activity's start and stop buttons and forwards every click to MainActivity.onClick, which
 * acts on the button id.
 */
package jp.solnevo.numa.DoraGirl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TimerControllFragment extends Fragment implements View.OnClickListener {

	private MainActivity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.timer_controll_fragment, container, false);
        return v;
    }
	
	@Override
    public void onStart() {
        super.onStart();
        // The cast requires a MainActivity host, and both buttons must be in the activity's view
        // hierarchy by onStart.
        activity = (MainActivity) getActivity();
        activity.findViewById(R.id.start_button).setOnClickListener(this);
        activity.findViewById(R.id.stop_button).setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		activity.onClick(v);
	}
}
