/*
 * Lets the user pick a minute and a second, each from 0 to 60, in two spinners. It reports them
 * through SettingFinishListener.onSetting and then dismisses itself. newInstance supplies the
 * listener; when the system recreates the dialog through the no-argument constructor, the listener
 * falls back to the host activity. The inflated view is kept in a field so that onClick can read
 * both spinners' selections.
 */
package jp.solnevo.numa.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import jp.solnevo.numa.DoraGirl.R;

public class SettingDialog extends DialogFragment implements View.OnClickListener {

    public static interface SettingFinishListener {
        void onSetting(int minute, int second);
    }

	private View dialogView;
	private SettingFinishListener listener;
	private static final int MAX_SETTING_VALUE = 60;

	public static SettingDialog newInstance(SettingFinishListener listener) {
		// The listener is held only in a field, not in arguments, so a recreated dialog loses it.
		return new SettingDialog(listener);
	}

	/**
	 * Used by the system when it recreates the dialog; the host activity is then the listener.
	 */
	public SettingDialog() {
	}

	/**
	 * Private; newInstance passes the listener in through it.
	 */
	private SettingDialog(SettingFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// After recreation the listener is null, so the host activity is cast instead; a host that
		// does not implement SettingFinishListener throws ClassCastException here.
		if (listener == null) {
			listener = (SettingFinishListener) getActivity();
		}

		// The root is null because the AlertDialog takes the view through setView.
		dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_timer_setting, null, false);
		// ダイアログタイトル
		String title = getActivity().getString(R.string.setting_dialog_title);
		// ボタンにリスナーを登録
		dialogView.findViewById(R.id.set_timer_button).setOnClickListener(this);

		// スピナを使うよ
		Spinner minuteSpinner = (Spinner) dialogView.findViewById(R.id.minute_spinner);
		Spinner secondSpinner = (Spinner) dialogView.findViewById(R.id.second_spinner);
		// Both spinners share one adapter over the same 61 Integer values.
		ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_dropdown_item, elements());
		minuteSpinner.setAdapter(adapter);
		secondSpinner.setAdapter(adapter);

		return new AlertDialog.Builder(getActivity()).setTitle(title).setView(dialogView).create();
	}

	@Override
	public void onClick(View v) {
		// The selected items are the adapter's Integers, so the casts hold. With no change made,
		// both spinners show position 0, giving 00:00.
		Integer minute = findSelectedValueBySpinner(R.id.minute_spinner);
		Integer second = findSelectedValueBySpinner(R.id.second_spinner);
		listener.onSetting(minute, second);
		dismiss();
	}

	private Integer findSelectedValueBySpinner(int id) {
		Spinner spinner = (Spinner) dialogView.findViewById(id);
		return (Integer) spinner.getSelectedItem();
	}
	
	private static Integer[] elements() {
		// Builds {0, 1, ..., 60}, which is 61 entries, so 60 can be chosen and matches the
		// controller's upper bound.
		Integer[] elem = new Integer[MAX_SETTING_VALUE + 1];
		for (int i=0; i <= MAX_SETTING_VALUE; i++) {
			elem[i] = i;
		}
		return elem;
	}
}
