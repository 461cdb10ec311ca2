/*
 * Installs a custom window title from activity_title_bar on an activity and exposes setters for
 * its views. The constructor requests the custom-title feature, sets the activity's own layout,
 * attaches the title layout and looks up the title-bar views. Clicking the left text finishes the
 * activity unless another listener replaces it. Later calls switch the centre between plain title
 * text and a two-button radio group, and the right side between text and an image, by toggling
 * visibility.
 */
package cn.bl.mobile.buyhoostore.webbag;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

public class MyTitleBar {
	private TextView title_titlebar, left_titlebar;
	private TextView right_titlebar;
	private ImageView right_image;
	public ImageView right_image_2;

	private RadioGroup title_radio_group;
	private RadioButton title_radio_left, title_radio_right;

	private OnTitleRadioCheckedListener onTitleRadioCheckedListener;

	/**
	 * The order matters: the custom-title feature must be requested before content is added, which
	 * Android enforces at runtime. So this constructor must run before the activity sets any
	 * content of its own.
	 */
	public MyTitleBar(final Activity activity, int resId) {
		activity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		activity.setContentView(resId);
		activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.activity_title_bar);
		left_titlebar = (TextView) activity.findViewById(R.id.left_titlebar);
		left_titlebar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		title_titlebar = (TextView) activity.findViewById(R.id.title_titlebar);
		right_titlebar = (TextView) activity.findViewById(R.id.right_titlebar);
		right_image = (ImageView) activity.findViewById(R.id.right_image);
		right_image_2 = (ImageView) activity.findViewById(R.id.right_image_2);
		title_radio_group = (RadioGroup) activity
				.findViewById(R.id.title_radio_group);
		title_radio_left = (RadioButton) activity
				.findViewById(R.id.title_radio_left);
		title_radio_right = (RadioButton) activity
				.findViewById(R.id.title_radio_right);
	}

	public void setTitle(String title) {
		title_titlebar.setText(title);
	}

	/**
	 * The listener must be non-null, because it is called without a check. Only checks of the two
	 * known button ids reach it.
	 */
	public void setUseTitleRadio(String left, String right,
			final OnTitleRadioCheckedListener listener) {
		title_titlebar.setVisibility(View.GONE);
		title_radio_group.setVisibility(View.VISIBLE);
		title_radio_left.setText(left);
		title_radio_right.setText(right);
		title_radio_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.title_radio_left) {
							listener.leftChecked();
						} else if (checkedId == R.id.title_radio_right) {
							listener.rightChecked();
						}
					}
				});
	}

	public void setLeftText(String str) {
		left_titlebar.setText(str);
	}

	public void setRightText(String str) {
		right_titlebar.setText(str);
	}

	/**
	 * Replaces the default listener that finishes the activity.
	 */
	public void setLeftOnClickListener(View.OnClickListener listener) {
		left_titlebar.setOnClickListener(listener);
	}

	public void setRightOnClickListener(View.OnClickListener listener) {
		right_titlebar.setOnClickListener(listener);
	}

	/**
	 * Both image variants hide the same right text. Their images are separate views, so both can
	 * be visible at once.
	 */
	public void setUseRightImage(int resId, View.OnClickListener listener) {
		right_titlebar.setVisibility(View.GONE);
		right_image.setImageResource(resId);
		right_image.setVisibility(View.VISIBLE);
		right_image.setOnClickListener(listener);
	}

	public void setUseRightImage_2(int resId, View.OnClickListener listener) {
		right_titlebar.setVisibility(View.GONE);
		right_image_2.setImageResource(resId);
		right_image_2.setVisibility(View.VISIBLE);
		right_image_2.setOnClickListener(listener);
	}

	public ImageView getRight_image() {
		return right_image;
	}

	public interface OnTitleRadioCheckedListener {
		void leftChecked();

		void rightChecked();
	}

	public RadioButton getTitle_radio_left() {
		return title_radio_left;
	}

	public RadioButton getTitle_radio_right() {
		return title_radio_right;
	}
}
