/*
 * Inflates the dora_fragment layout as this fragment's view, leaving it unattached so the fragment
 * manager adds it to the container.
 */
package jp.solnevo.numa.DoraGirl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DoraGirlFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dora_fragment, container, false);
        return v;
    }
}
