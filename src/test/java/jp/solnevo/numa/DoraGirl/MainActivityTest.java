/*
 * Drives MainActivity under Robolectric the way a user would, by clicking views and menu items and
 * then moving the main looper's clock so the countdown runs. setUp makes every shadow media player
 * report 500 ms of media and records each player as it is created, so tests can check which sound
 * was played and what state it is in. launch must run before any helper that reads activity, and
 * click idles the looper so work it posts has run before the next assertion.
 */
package jp.solnevo.numa.DoraGirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * ホスト (Robolectric) が起動した MainActivity を、使う人と同じ操作で動かす。
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new test instance for each method, so this list starts empty in every test
	 * and index 0 is the first player created.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		// ホストの準備: 音の長さ (0.5 秒) を教え、作られたプレーヤーを覚えておく
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	private void launch() {
		// setup() takes the activity through create, start and resume, so its views and options
		// menu are ready.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private TextView timerText() {
		return (TextView) activity.findViewById(R.id.timer_text);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Idling for zero seconds runs only the tasks that are already due, without moving the
		// clock.
		idle(0);
	}

	private static void idle(long seconds) {
		// Moves the paused main looper's clock forward and runs every tick the countdown posted
		// within that span.
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
	}

	private float sp(float value) {
		// Converts sp to pixels with the current display metrics, so the size checks hold at
		// whatever density the qualifiers choose.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, activity.getResources().getDisplayMetrics());
	}

	@Test
	public void launchShowsOneMinuteFullScreenInPortrait() {
		launch();
		assertEquals("01:00", timerText().getText().toString());
		assertEquals(sp(50), timerText().getTextSize(), 0.01f);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	@Config(qualifiers = "large")
	public void launchOnLargeScreenIsLandscapeWithLargeText() {
		// The large qualifier picks the large-screen resources, so the expected values here are
		// 140 sp and landscape.
		launch();
		assertEquals(sp(140), timerText().getTextSize(), 0.01f);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}

	@Test
	public void startCountsDownEachSecondAndRingsThreeGongsAtTheEnd() {
		launch();
		// 動いている間にもう一度 Start しても、数えるタイマーは一つだけ
		click(R.id.start_button);
		click(R.id.start_button);
		idle(1);
		// The first tick fires at Start and shows 00:59, so one idle second later the display
		// reads 00:58.
		assertEquals("00:58", timerText().getText().toString());
		idle(1);
		assertEquals("00:57", timerText().getText().toString());
		idle(58);
		// After 60 seconds in all, the display goes back to the set time of 01:00.
		assertEquals("01:00", timerText().getText().toString());
		assertEquals(1, players.size());
		assertEquals(R.raw.dora03, players.get(0).getSourceResId());
	}

	@Test
	public void stopCancelsTheCountdownAndShowsTheSetTime() {
		launch();
		// Start の前の Stop は何もしない
		click(R.id.stop_button);
		assertEquals("01:00", timerText().getText().toString());
		click(R.id.start_button);
		idle(2);
		click(R.id.stop_button);
		// If five more idle seconds leave 01:00 on screen, the cancelled timer posted no further
		// ticks.
		idle(5);
		assertEquals("01:00", timerText().getText().toString());
	}

	@Test
	public void tappingTheDoraGirlRingsOneGongAndReleasesThePlayer() {
		launch();
		click(R.id.dora_girl);
		ShadowMediaPlayer player = players.get(0);
		assertEquals(R.raw.dora02, player.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		// One second is longer than the 500 ms the media reports, so playback has completed and
		// the player reaches END.
		idle(1);
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}

	@Test
	public void settingsDialogSetsTheTimeForTheNextStart() {
		launch();
		shadowOf(activity).clickMenuItem(R.id.menu_settings);
		idle(0);
		// 設定の変更などで画面が作り直されても、ダイアログは作り直されて使える
		controller.recreate();
		activity = controller.get();
		idle(0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.setting_dialog_title), shadowOf(dialog).getTitle());
		Spinner minute = (Spinner) dialog.findViewById(R.id.minute_spinner);
		Spinner second = (Spinner) dialog.findViewById(R.id.second_spinner);
		// 61 entries means the minute choices run from 0 through 60.
		assertEquals(61, minute.getCount());
		assertEquals(60, second.getItemAtPosition(60));
		// Selecting 2 minutes and 30 seconds should show 02:30 once the set button is pressed.
		minute.setSelection(2);
		second.setSelection(30);
		dialog.findViewById(R.id.set_timer_button).performClick();
		idle(0);
		assertFalse(dialog.isShowing());
		assertEquals("02:30", timerText().getText().toString());
		click(R.id.start_button);
		// Start ticks at once, so 02:30 shows as 02:29 without any idling.
		assertEquals("02:29", timerText().getText().toString());
	}

	@Test
	public void leavingTheAppCancelsTheCountdown() {
		launch();
		click(R.id.start_button);
		idle(1);
		controller.pause();
		// The value is captured after pause; it must stay unchanged through five idle seconds.
		String shown = timerText().getText().toString();
		idle(5);
		assertEquals(shown, timerText().getText().toString());
	}
}
