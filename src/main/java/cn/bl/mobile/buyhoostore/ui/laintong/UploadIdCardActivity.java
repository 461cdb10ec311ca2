/*
 * Gives BaseActivity the ID-card upload layout and adds no view setup or behaviour of its own.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import cn.bl.mobile.buyhoostore.R;

/**
 * 上传身份证
 */
public class UploadIdCardActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_id_card;
    }

    @Override
    public void initViews() {

    }
}
