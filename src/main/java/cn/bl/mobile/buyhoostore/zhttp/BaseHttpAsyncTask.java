/*
 * AsyncTask base that keeps an optional Activity or Context and two flags. isRunning is true from
 * construction until stopRunning. isPostExecute becomes true once onPostExecute has run.
 */
package cn.bl.mobile.buyhoostore.zhttp;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

public abstract class BaseHttpAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	private Activity activity;
	private Context mContext;
	private boolean isPostExecute;
	protected boolean isRunning;
	
	public BaseHttpAsyncTask() {
		super();
		init();
	}
	
	public BaseHttpAsyncTask(Activity activity) {
		super();
		this.activity = activity;
		mContext = activity;
		init();
	}
	
	public BaseHttpAsyncTask(Context context) {
		super();
		this.mContext = context;
		init();
	}
	
	private void init() {
		isPostExecute = false;
		isRunning = true;
	}
	
	/**
	 * AsyncTask delivers onCancelled instead of onPostExecute to a cancelled task, so
	 * isPostExecute stays false after this call. The true argument allows the worker thread to be
	 * interrupted.
	 */
	public void stopRunning() {
		isRunning = false;
		cancel(true);
	}
	
	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);
		isPostExecute = true;
	}

	
	
}
