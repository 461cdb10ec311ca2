/*
 * Sets the activity_tu_biao layout as this activity's content in onCreate, then calls inintView,
 * whose body is empty.
 */
package cn.bl.mobile.buyhoostore.view.async;

import android.app.Activity;
import android.os.Bundle;

import cn.bl.mobile.buyhoostore.R;

public class TuBiaoActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tu_biao);
		inintView();
	}

	private void inintView() {
		
		
	}

}
