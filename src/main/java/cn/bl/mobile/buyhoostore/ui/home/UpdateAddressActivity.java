/*
 * Screen for editing the shop address. onCreate sets the layout, inintView binds the views and
 * sets the title, and inintData registers this activity as the click listener of the back button
 * and both buttons. Only the back button is handled, and it finishes the activity.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;

public class UpdateAddressActivity extends Activity implements View.OnClickListener {

	ImageButton base_title_back;
	TextView title_name;
	EditText edit_shop_address;
	Button btn_choose_map, btn_update;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_address);

		// inintView must run first, because inintData uses the fields it assigns and would
		// otherwise throw a NullPointerException.
		inintView();
		inintData();
	}

	private void inintData() {
		base_title_back.setOnClickListener(this);
		btn_choose_map.setOnClickListener(this);
		btn_update.setOnClickListener(this);
	}

	private void inintView() {
		base_title_back = (ImageButton) findViewById(R.id.base_title_back);
		title_name = (TextView) findViewById(R.id.title_name);
		edit_shop_address = (EditText) findViewById(R.id.edit_shop_address);
		btn_choose_map = (Button) findViewById(R.id.btn_choose_map);
		btn_update = (Button) findViewById(R.id.btn_update);

		title_name.setText("修改店铺地址信息");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_title_back:
			finish();
			break;

		default:
			break;
		}
	}

}
