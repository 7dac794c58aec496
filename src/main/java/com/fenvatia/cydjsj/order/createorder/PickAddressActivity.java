/*
 * Address-picking screen that its callers launch for a result. The caller's request code is used
 * for startActivityForResult, and a copy is also packed into a Bundle extra. On start, the
 * activity sets the action bar title and initialises its presenter. Results from screens that this
 * activity opens are passed on to that presenter.
 */
package com.fenvatia.cydjsj.order.createorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.PickAddressBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class PickAddressActivity extends BaseDriverActivity implements PickAddressActivityView {
	@Override
	protected BasePresenter createViewModel() {
		// The PickAddressPresenter returned here is the one that getmViewModel() returns in the
		// methods below.
		return initActionBar();
	}

	protected PickAddressPresenter initActionBar() {
		return new PickAddressPresenter((PickAddressBinding) contentBinding, this);
	}

	@Override
	public void onActivityStart(Bundle savedInstanceState) {
		// The title is set before the presenter's init runs.
		setActionBarBean("选择城市");
		((PickAddressPresenter) getmViewModel()).init();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		((PickAddressPresenter) getmViewModel()).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The request code is sent twice: as the launch request code, so onActivityResult in the
	 * caller can match it, and as an int under "requestCode" inside a Bundle stored under Bundle's
	 * class name.
	 */
	public static void startForResult(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, PickAddressActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("requestCode", requestCode);
		// The extra key is the fully qualified class name of Bundle, so the receiving side must
		// read it with the same key.
		intent.putExtra(Bundle.class.getName(), bundle);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_pick_address;
	}
}
