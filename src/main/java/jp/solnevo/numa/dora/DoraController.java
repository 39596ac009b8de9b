/*
 * Plays one of two raw sounds through a single MediaPlayer field: the finish ring uses dora03 and
 * the optional ring uses dora02. Each ring first releases any earlier player, so at most one is
 * alive at a time. The completion listener given at construction is attached to each new player.
 */
package jp.solnevo.numa.dora;

import android.app.Activity;
import android.media.MediaPlayer;

import jp.solnevo.numa.DoraGirl.R;

public class DoraController {

	private static final int ONE_DORA = R.raw.dora02;
	private static final int SAN_DORA = R.raw.dora03;
	private MediaPlayer player;
	private final MediaPlayer.OnCompletionListener listener;
	private final Activity activity;

	public DoraController(Activity activity, MediaPlayer.OnCompletionListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void ringFinishDora() {
		ringDora(SAN_DORA);
	}

	public void ringOptionalDora() {
		ringDora(ONE_DORA);
	}

	public void ringStopDora() {
		// The null check makes repeated stop calls harmless, because the player is cleared after
		// release.
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	private void ringDora(int resid) {
		try {
			// 前のが残ってたらいけない
			ringStopDora();
			// ここで中の状態が変わる
			player = MediaPlayer.create(activity, resid);
			player.start();
			// An IllegalStateException from the player is only printed, and the ring is skipped.
			player.setOnCompletionListener(listener);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}
