/*
 * Screen for creating an order. Its presenter takes the content binding and this view, and the
 * activity forwards start-up and activity results to that presenter. The start method opens the
 * screen with no extras.
 */
package com.fenvatia.cydjsj.order.createorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityCreateOrderBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class CreateOrderActivity extends BaseDriverActivity implements CreateOrderActivityView {
    @Override
    protected BasePresenter createViewModel() {
        // The presenter created here is the one that getmViewModel() later returns and that the
        // methods below cast to CreateOrderPresenter.
        return initActionBar();
    }

    protected CreateOrderPresenter initActionBar() {
        // The cast expects the activity_createorder layout to produce an
        // ActivityCreateOrderBinding.
        return new CreateOrderPresenter((ActivityCreateOrderBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((CreateOrderPresenter) getmViewModel()).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, and then the presenter receives the same
        // request code, result code and data.
        super.onActivityResult(requestCode, resultCode, data);
        ((CreateOrderPresenter) getmViewModel()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the screen from any Context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_createorder;
    }
}
