/*
 * Bottom dialog with three linked pickers for province, city and area, built from AddressBean
 * lists. with() builds it, setDataAndCurindex supplies the lists and starting indexes, and show()
 * displays it. When CustomDialog binds the layout, each non-null list is shown as names and its
 * picker is moved to the stored index. When a picker stops scrolling, its index is stored and an
 * AddressEvent is posted on the default EventBus. setCityList and setAreaList can then replace the
 * lower levels. Confirm posts a ConfirmSelectAddress built from the three stored indexes.
 */
package com.hss01248.lib.dialogutil;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hss01248.lib.EasyPickerView;
import com.hss01248.lib.R;
import com.hss01248.lib.v3.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressUtil {

    private SelectAddressUtil(AppCompatActivity activity) {
        this.mActivity = activity;
        customDialog = CustomDialog.build(activity, R.layout.layout_select_address, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                setDialogView(v);
                initListener();
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)
                .setCancelable(true);
    }

    private void setDialogView(View v) {
        tv_cancel = v.findViewById(R.id.tv_cancel);
        tv_confirm = v.findViewById(R.id.tv_confirm);
         easyPickerView1 = v.findViewById(R.id.easyPickerView1);
         easyPickerView2 = v.findViewById(R.id.easyPickerView2);
         easyPickerView3 = v.findViewById(R.id.easyPickerView3);
        // A null list leaves that picker empty. A stored index is applied only together with its
        // list.
        if(proviceList!=null){
            easyPickerView1.setDataList(getListString(proviceList));
            easyPickerView1.moveTo(curP);
        }
        if(cityList!=null){
            easyPickerView2.setDataList(getListString(cityList));
            easyPickerView2.moveTo(curC);
        }
        if(areaList!=null){
            easyPickerView3.setDataList(getListString(areaList));
            easyPickerView3.moveTo(curA);
        }
    }

    private TextView tv_cancel;
    private TextView tv_confirm;

    private List<AddressBean> proviceList;
    private List<AddressBean> cityList;
    private List<AddressBean> areaList;

    private int curP,curC,curA;

    /**
     * Lists and indexes are only stored here, so this must be called before the view is bound for
     * the pickers to show them.
     */
    public void setDataAndCurindex(List<AddressBean> proviceList, List<AddressBean> cityList, List<AddressBean> areaList, int p, int c, int a) {
        this.proviceList = proviceList;
        this.cityList = cityList;
        this.areaList = areaList;
        this.curP = p;
        this.curC = c;
        this.curA = a;
    }

    /**
     * Resets the stored index to 0. It refreshes the picker only if the view is already bound;
     * otherwise the list is shown at bind time. The list must be non-null when the picker exists,
     * since getListString iterates it.
     */
    public void setProviceList(List<AddressBean> proviceList) {

        this.proviceList = proviceList;
        curP =0;
        if(easyPickerView1!=null){
            easyPickerView1.setDataList(getListString(proviceList));
        }
    }

    public void setCityList(List<AddressBean> cityList) {
        this.cityList = cityList;
        curC =0;
        if(easyPickerView2!=null){
            easyPickerView2.setDataList(getListString(cityList));

        }
    }


    public void setAreaList(List<AddressBean> areaList) {
        this.areaList = areaList;
        curA =0;
        if(easyPickerView3!=null){
            easyPickerView3.setDataList(getListString(areaList));

        }
    }

    /**
     * Maps each bean to its display name in the same order, so picker index i matches list index
     * i.
     */
    private List<String> getListString(List<AddressBean> list) {
        List<String> list1 = new ArrayList<>();
        for (AddressBean addressBean : list) {
            list1.add(addressBean.getArea_dict_content());
        }
        return list1;
    }


    private EasyPickerView easyPickerView1;
    private EasyPickerView easyPickerView2;
    private EasyPickerView easyPickerView3;

    private void initListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with names A, B and C at the stored indexes, name becomes "A-B-C"
                // and selectId is C's area_dict_num. All three lists must be non-null and hold
                // their stored indexes, or get throws.
                EventBus.getDefault().post(new ConfirmSelectAddress(proviceList.get(curP).getArea_dict_content()+"-"+cityList.get(curC).getArea_dict_content()+"-"+areaList.get(curA).getArea_dict_content(),areaList.get(curA).getArea_dict_num()));
            dismiss();
            }
        });


        // Scroll listeners are attached 1000 ms after binding. Until then, a finished scroll
        // updates no index and posts no event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                easyPickerView1.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int curIndex) {

                    }

                    @Override
                    public void onScrollFinished(int curIndex) {
                        curP=curIndex;
                        // Type 1 marks the province column. Types 2 and 3 below mark city and
                        // area, matching AddressEvent.
                        EventBus.getDefault().post(new AddressEvent(1,curIndex,proviceList.get(curIndex)));
                    }
                });
                easyPickerView2.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int curIndex) {

                    }

                    @Override
                    public void onScrollFinished(int curIndex) {
                        curC=curIndex;
                        EventBus.getDefault().post(new AddressEvent(2,curIndex,cityList.get(curIndex)));
                    }
                });
                easyPickerView3.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int curIndex) {

                    }

                    @Override
                    public void onScrollFinished(int curIndex) {
                        curA=curIndex;
                        EventBus.getDefault().post(new AddressEvent(3,curIndex,areaList.get(curIndex)));
                    }
                });

            }
        },1000);
    }

    public static SelectAddressUtil with(AppCompatActivity activity){
        return new SelectAddressUtil(activity);
    }

    public void show() {
        if (customDialog!=null)customDialog.show();
    }


    public void dismiss() {
        if (customDialog!=null)customDialog.doDismiss();
    }

    private AppCompatActivity mActivity;
    private CustomDialog customDialog;

}
