/*
 * Base fragment that gives subclasses fixed arrays of number pairs and ints, plus a helper that
 * scales a dp value to pixels for the host display.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    protected float[][] points = new float[][]{{1.0F, 10.0F}, {2.0F, 47.0F}, {3.0F, 11.0F}, {4.0F, 38.0F}, {5.0F, 9.0F}};
    protected float[][] points2 = new float[][]{{1.0F, 52.0F}, {2.0F, 13.0F}, {3.0F, 51.0F}, {4.0F, 20.0F}, {5.0F, 19.0F}, {6.0F, 20.0F}, {7.0F, 54.0F}, {8.0F, 7.0F}, {9.0F, 19.0F}, {10.0F, 41.0F}};

    protected int[] mColors = new int[]{-3342592, -10185235, -1890762, -8388608, -8355840, -29591, -8355712, -1656832, -8586240};


    /**
     * Treats pxValue as dp and returns pixels via applyDimension, so 10 on a display with density
     * 2.0 gives 20. It needs an attached activity, because getActivity() supplies the display
     * metrics.
     */
    protected float pxTodp(float pxValue) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxValue, dm);
    }
}
