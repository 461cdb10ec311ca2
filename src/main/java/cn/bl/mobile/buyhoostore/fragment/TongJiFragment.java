/*
 * Inflates R.layout.fragment_tong_ji, keeps it in tongji_layout and returns it as the fragment's
 * view; it adds no listeners, data loading or other state.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;

public class TongJiFragment extends Fragment {
    private View tongji_layout;
    @Override
    //1.为Fragment加载布局时调用
    //2.Fragment是依附在Activity上面的
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tongji_layout = inflater.inflate(R.layout.fragment_tong_ji, container, false);
        return tongji_layout;
    }
}
