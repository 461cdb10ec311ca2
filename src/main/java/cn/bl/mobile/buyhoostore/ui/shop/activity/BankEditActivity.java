/*
 * Lets the user add a new bank card account for the shop, or edit or delete an existing one. setUI
 * reads the card's fields from the launching Intent and fills the form; a missing or empty "id"
 * means add mode, and the delete action is hidden. initData loads the banks into bankList, which
 * the bottom-sheet picker later shows. A pick sets both bank, the value sent to the server, and
 * bankName, the label shown. Confirm checks the form and posts it, while delete asks for
 * confirmation first; either request closes the screen when the response status is 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.BankSelectAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BankSelectListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡编辑
 */
public class BankEditActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.etCard)
    TextView etCard;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;

    /**
     * Card id taken from the Intent. When it is null or empty the screen is adding a card, and it
     * is still sent as cardId in both requests.
     */
    private String id;
    private String name;
    private String phone;
    /**
     * bank holds the value sent to the server and bankName only the label shown. The Intent and
     * the picker always set them together, and confirm checks only bank.
     */
    private String bank;
    private String bankName;
    private String card;
    private String remarks;
    /**
     * setUI overwrites this from the Intent extra "default", which itself falls back to 1; the
     * value is sent unchanged as defaultType.
     */
    private int defaultType=1;//1默认银行 2非默认

    /**
     * Filled asynchronously by getBank_list. The picker adapter gets this same list object and its
     * check flags are changed in place, so the last pick stays marked the next time the dialog
     * opens.
     */
    private List<BankSelectListData.DataBean> bankList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_edit;
    }

    @Override
    public void initViews() {
        setUI();
    }

    @Override
    public void initData() {
        // Loaded once only, so the picker shows whatever bankList holds when it is opened, and
        // that is empty until the response arrives.
        getBank_list();
    }

    @OnClick({R.id.ivBack,R.id.tvRight,R.id.linDefault,R.id.tvBank,R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                //删除
                IAlertDialog.showDialog(BankEditActivity.this,
                        "确认删除该银行卡？",
                        "确认",
                        (dialog, which) -> postBankDel());
                break;
            case R.id.linDefault:
                //是否设置为默认账户
                if (defaultType==1){
                    defaultType=2;
                    ivDefault.setImageResource(R.mipmap.ic_chose001);
                }else {
                    defaultType=1;
                    ivDefault.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            case R.id.tvBank:
                //银行选择
                showDialogBank();
                break;
            case R.id.tvConfirm:
                //确定
                name=etName.getText().toString().trim();
                phone=etPhone.getText().toString().trim();
                card=etCard.getText().toString().trim();
                remarks=etRemarks.getText().toString().trim();

                // The checks run in order and stop at the first empty field, so only one message
                // appears at a time. remarks may be left empty.
                if (TextUtils.isEmpty(name)){
                    showMessage("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    showMessage("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(bank)){
                    showMessage("请选择所属银行");
                    return;
                }
                if (TextUtils.isEmpty(card)){
                    showMessage("请输入银行卡号");
                    return;
                }

                postBankEdit();
                break;
        }
    }

    /**
     * 设置界面
     *
     */
    private void setUI(){
        // A missing string extra leaves its field null, and setText shows that as an empty field.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        bank = getIntent().getStringExtra("bank");
        bankName = getIntent().getStringExtra("bankName");
        card = getIntent().getStringExtra("card");
        remarks = getIntent().getStringExtra("remarks");
        defaultType=getIntent().getIntExtra("default",1);
        // The id alone decides the mode: add mode gets the "new" title and no delete button, and
        // edit mode shows "删除", which leads to the delete confirmation.
        if (TextUtils.isEmpty(id)){
            tvTitle.setText("新增账户");
            tvRight.setVisibility(View.GONE);
        }else {
            tvTitle.setText("编辑账户");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("删除");
        }

        etName.setText(name);
        etPhone.setText(phone);
        tvBank.setText(bankName);
        etCard.setText(card);
        etRemarks.setText(remarks);

        if (defaultType==1){
            ivDefault.setImageResource(R.mipmap.ic_chosen001);
        }else {
            ivDefault.setImageResource(R.mipmap.ic_chose001);
        }
    }

    /**
     * 银行列表弹出框
     */
    private void showDialogBank() {
        // Each call builds a new dialog and adapter, and both share bankList with the activity.
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        // 获取Dialog布局
        View view = View.inflate(this, R.layout.dialog_bank, null);
        // 设置Dialog布局
        dialog.setContentView(view);

        ImageView ivDialogClose = view.findViewById(R.id.ivDialogClose);
        View vDialog = view.findViewById(R.id.vDialog);
        RecyclerView rvDialog = view.findViewById(R.id.rvDialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialog_anim); //添加动画
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width, fits its
        // height to the list, and sits at the bottom.
        window.setLayout(-1, -2);
        dialog.show();

        ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        // The background view and the close icon both dismiss the dialog without changing the
        // current bank.
        vDialog.setOnClickListener(v -> dialog.dismiss());

        rvDialog.setLayoutManager(new LinearLayoutManager(this));
        BankSelectAdapter mAdapter = new BankSelectAdapter(this);
        rvDialog.setAdapter(mAdapter);

        mAdapter.setDataList(bankList);
        mAdapter.setOnItemClickListener((view1, position) -> {
            // Tapping the bank that is already checked does nothing and the dialog stays open.
            // Otherwise every flag is cleared first, so exactly one entry ends up checked.
            if (!bankList.get(position).isCheck()){
                for (int i=0;i<bankList.size();i++){
                    bankList.get(i).setCheck(false);
                }
                bankList.get(position).setCheck(true);
                // getBank() is turned into a String so the confirm check and the request map see
                // the same kind of value the Intent supplies.
                bank = String.valueOf( bankList.get(position).getBank());
                bankName = bankList.get(position).getBankName();

                tvBank.setText(bankName);
                // Passes the list to the adapter again so it redraws the new check mark before the
                // dialog closes.
                mAdapter.setDataList(bankList);
                dialog.dismiss();
            }
        });
    }

    /**
     * 银行列表
     */
    private void getBank_list() {
        Map<String, Object> map = new HashMap<>();

        RXHttpUtil.requestByFormPostAsResponseList(this,
                ZURL.getGetBankListMsg(),
                map,
                BankSelectListData.DataBean.class,
                new RequestListListener<BankSelectListData.DataBean>() {
                    @Override
                    public void onResult(List<BankSelectListData.DataBean> list) {
                        // Replaces the contents instead of appending, so a repeated load does not
                        // duplicate banks.
                        bankList.clear();
                        bankList.addAll(list);

                    }
                });
    }


    /**
     * 新增或编辑银行卡
     */
    private void postBankEdit(){
        // One endpoint serves both add and edit, and cardId is put even when it is null in add
        // mode.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique",getShop_id());
        map.put("cardId",id);
        map.put("bank",bank);
        map.put("bankCard",card);
        map.put("bankPhone",phone);
        map.put("defaultType",defaultType);
        map.put("cardName",name);
        map.put("remarks",remarks);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this,
                ZURL.getAddNewShopCard(),
                map,
                new RequestListener<String>() {

                    @Override
                    public void success(String s) {

                        // The msg is always shown. Only status 1 finishes the activity, so with
                        // any other status the filled form stays open for another try.
                        BaseData baseData = new Gson().fromJson(s, BaseData.class);
                        showMessage(baseData.getMsg());
                        if (baseData.getStatus()==1){
                            finish();
                        }

                    }
                });
    }

    /**
     * 删除银行卡
     */
    private void postBankDel(){
        Map<String, Object> map = new HashMap<>();
        // Only cardId is sent. This is reachable only in edit mode, because tvRight is hidden when
        // id is empty.
        map.put("cardId",id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this,
                ZURL.getRemoveShopCard(),
                map,
                new RequestListener<String>() {

                    @Override
                    public void success(String s) {

                        BaseData baseData = new Gson().fromJson(s, BaseData.class);
                        showMessage(baseData.getMsg());
                        if (baseData.getStatus()==1){
                            finish();
                        }

                    }
                });
    }

}
