/*
 * Inflates the start/stop control layout. In onStart it sets MainActivity itself as the click
 * listener on both buttons, so the activity's onClick tells them apart by id. The cast requires
 * MainActivity as host, and the buttons must be attached by onStart.
 */
package jp.solnevo.numa.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.solnevo.numa.DoraGirl.MainActivity;
import jp.solnevo.numa.DoraGirl.R;

public class TimerControllFragment extends Fragment {

    private MainActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.timer_controll_fragment, container, false);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity = (MainActivity) getActivity();
        activity.findViewById(R.id.start_button).setOnClickListener(activity);
        activity.findViewById(R.id.stop_button).setOnClickListener(activity);
    }
}
