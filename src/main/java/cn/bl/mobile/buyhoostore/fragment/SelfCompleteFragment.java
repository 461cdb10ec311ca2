/*
 * Shows a fixed layout and nothing else: each onCreateView inflates it into complete_view and
 * returns it, with no data loading and no listeners.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;

public class SelfCompleteFragment extends Fragment {
    View complete_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        complete_view = inflater.inflate(R.layout.fragment_self_complete, container, false);
        return complete_view;
    }
}
