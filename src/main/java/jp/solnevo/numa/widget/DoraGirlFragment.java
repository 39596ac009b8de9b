/*
 * Owns a DoraController, created with this fragment as its completion listener, and exposes the
 * two ring methods to MainActivity. In onStart it sends clicks on the dora_girl view to
 * MainActivity. When a sound finishes, onCompletion releases the player through the controller.
 */
package jp.solnevo.numa.widget;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.solnevo.numa.DoraGirl.MainActivity;
import jp.solnevo.numa.DoraGirl.R;
import jp.solnevo.numa.dora.DoraController;

public class DoraGirlFragment extends Fragment implements MediaPlayer.OnCompletionListener {
	DoraController doraController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The controller exists only once onCreateView has run, so the ring methods need the view
		// to have been created.
		doraController = new DoraController(getActivity(), this);
		View v = inflater.inflate(R.layout.dora_fragment, container, false);
        return v;
    }
	
	@Override
	public void onStart() {
		super.onStart();
		MainActivity activity = (MainActivity) getActivity();
		View doraGirl = activity.findViewById(R.id.dora_girl);
		// MainActivity.onClick handles the dora_girl id by ringing the optional sound.
		doraGirl.setOnClickListener(activity);
	}

	public void ringFinishDora() {
		doraController.ringFinishDora();
	}

	public void ringOptionalDora() {
		doraController.ringOptionalDora();
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Releasing on completion frees the player, so the next ring builds a fresh one.
		doraController.ringStopDora();
	}
}
