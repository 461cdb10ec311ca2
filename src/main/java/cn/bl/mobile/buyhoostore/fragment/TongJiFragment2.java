/*
 * Inflates R.layout.fragment_tong_ji_fragment2 and returns it as the fragment's view, with no
 * listeners, data loading or state of its own.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;

public class TongJiFragment2 extends Fragment {
    @Override
    //1.为Fragment加载布局时调用
    //2.Fragment是依附在Activity上面的
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tong_ji_fragment2, container, false);

        return view;
    }
}
