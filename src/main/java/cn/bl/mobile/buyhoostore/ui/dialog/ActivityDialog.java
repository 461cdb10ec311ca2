/*
 * Shows a dialog whose main content is one image loaded from a URL given to the constructor.
 * Tapping the image dismisses the dialog and then reports onPositiveClick to the listener, while
 * the cancel icon only dismisses. The views are looked up and the image is requested once, in
 * onCreate, so the URL cannot change after creation. The text, image-id and single-mode setters
 * each return the dialog so they can be chained before show().
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradanix.commonlibrary.utils.StringUtils;

public class ActivityDialog extends Dialog {

	private ImageView imageIv;
	private ImageView cancelImageView;
	private Button positiveBn;
	private Button negtiveBn;
	private String message;
	private String title;
	private String positive;
	private String negtive;
	/**
	 * -1 is what getImageResId returns until setImageResId is called.
	 */
	private int imageResId=-1;
	private boolean isSingle=false;
	private TextView messageTv;
	private TextView titleTv;
	private View columnLineView;


	private String  mGoodsImageUrl;

	public OnClickBottomListener onClickBottomListener;

	public interface OnClickBottomListener {
		/**
		 * 点击确定按钮事件
		 */
		public void onPositiveClick();

		/**
		 * 点击取消按钮事件
		 */
		public void onNegtiveClick();
	}

	public ActivityDialog(Context context,String goodsImageUrl) {
		super(context, R.style.activity_dialog);
		mGoodsImageUrl=goodsImageUrl;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_activity);
		// Touches outside the dialog do not close it, so it closes through the cancel icon, the
		// image or the back key.
		setCanceledOnTouchOutside(false);
		initView();
		refreshView();
		initEvent();
	}
	@Override
	public void show() {
		super.show();
		// refreshView runs on every show as well as once in onCreate.
		refreshView();
	}

	private void initView() {
		cancelImageView = (ImageView) findViewById(R.id.iv_activity_cancel);
		cancelImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		imageIv = (ImageView) findViewById(R.id.iv_activity);
		imageIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog is dismissed before the callback, so the listener runs with the
				// dialog already closing.
				dismiss();
				if (onClickBottomListener != null) {
					onClickBottomListener.onPositiveClick();
				}
			}
		});
		// The URL goes through StringUtils.handledImgUrl first; ImageLoader then loads it into
		// imageIv in the background.
		ImageLoader.getInstance().displayImage(StringUtils.handledImgUrl(mGoodsImageUrl), imageIv);
	}

	private void initEvent() {
	}

	private void refreshView() {
	}

	/**
	 * Returns this so it can be chained with the other setters.
	 */
	public ActivityDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
		this.onClickBottomListener = onClickBottomListener;
		return this;
	}


	public String getMessage() {
		return message;
	}

	public ActivityDialog setMessage(String message) {
		this.message = message;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public ActivityDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getPositive() {
		return positive;
	}

	public ActivityDialog setPositive(String positive) {
		this.positive = positive;
		return this;
	}

	public String getNegtive() {
		return negtive;
	}

	public ActivityDialog setNegtive(String negtive) {
		this.negtive = negtive;
		return this;
	}

	public int getImageResId() {
		return imageResId;
	}

	public boolean isSingle() {
		return isSingle;
	}

	public ActivityDialog setSingle(boolean single) {
		isSingle = single;
		return this;
	}

	public ActivityDialog setImageResId(int imageResId) {
		this.imageResId = imageResId;
		return this;
	}
}
