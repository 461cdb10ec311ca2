/*
 * Inflates the fragment_self_cancle layout and returns it, with no further state or behaviour.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;

/**
 * 已取消
 */
public class SelfCancleFragment extends Fragment {
    /**
     * Holds the view from the latest onCreateView. Each call inflates a new one rather than
     * reusing it.
     */
    View cancle_view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cancle_view = inflater.inflate(R.layout.fragment_self_cancle,container,false);
        return cancle_view ;
    }
}
