/*
 * Drives the zx order screen: init sets up a static route list, fetches the routes from the driver
 * API and wires the create button. The check flag on each bean is the only state shared between
 * list and button. Tapping the button finds the first checked route and shows a modal dialog with
 * a QR code built from the stored login id and that route's id. If no route is checked, a toast
 * asks the driver to pick one.
 */
package com.fenvatia.cydjsj.order.zx.createorder;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.qrcode.QRCodeUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.common.itemdecoration.SimplePaddingDecoration;
import com.fenvatia.cydjsj.databinding.ActivityCreateOrderZxNewBinding;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;
import com.fenvatia.cydjsj.weight.LayoutDialog;

import java.util.List;

public class CreateZxOrderNewPresenter extends BasePresenter<ActivityCreateOrderZxNewBinding, CreateZxOrderNewActivityView>
        implements OnItemClickListener<ZXRouteBean> {
    /**
     * Created in setupRecyclerView and used by both the loader and the button handler, so it must
     * exist before either runs.
     */
    CreateZxOrderNewChoosePathAdapter pathAdapter;
    /**
     * Replaced on each successful tap; it is read only to stop a second dialog from opening while
     * one is showing.
     */
    private LayoutDialog qrDialog;

    public CreateZxOrderNewPresenter(ActivityCreateOrderZxNewBinding binding, CreateZxOrderNewActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Order matters: loadZxRoutes and the button handler both use pathAdapter, which
        // setupRecyclerView creates.
        setupRecyclerView();
        loadZxRoutes();
        setupSubmitClick();
    }

    private void setupRecyclerView() {

        // The list never refreshes or pages: pull-to-refresh and load-more are off, nested
        // scrolling is disabled and it does not take focus in touch mode.
        binding.xrvContent.setPullRefreshEnabled(false);
        binding.xrvContent.setLoadingMoreEnabled(false);
        binding.xrvContent.setNestedScrollingEnabled(false);
        binding.xrvContent.setFocusableInTouchMode(false);

        binding.xrvContent.setItemAnimator(new DefaultItemAnimator());
        binding.xrvContent.addItemDecoration(new SimplePaddingDecoration(getmView().getmActivity()));
        binding.xrvContent.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        pathAdapter = new CreateZxOrderNewChoosePathAdapter(getmView().getmActivity());
        // Item clicks are reported to this presenter's onClick, while the selection itself is
        // changed in the adapter's onItemClick.
        pathAdapter.setOnItemClickListener(this);
        binding.xrvContent.setAdapter(pathAdapter);
    }

    private void loadZxRoutes() {
        // The route list is requested with argument 0; the subscriber flags and the trailing true
        // go to the base classes unchanged.
        add(DriverApi.DriverApiFactory.getInstance().getZXRouteList(0)
                , new HttpSubscriber<Result<List<ZXRouteBean>>, BaseView>(view, true, false) {
                    @Override
                    protected void onSuccess(Result<List<ZXRouteBean>> listResult) {
                        // A null result leaves the list as it was; otherwise the result's data
                        // replaces the adapter's items as it comes.
                        if (listResult != null) {
                            pathAdapter.setData(listResult.getData());
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }, true);
    }

    private void setupSubmitClick() {
        binding.clCreateOrder.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While a QR dialog is visible, extra taps do nothing, so dialogs never
                        // stack.
                        if (null != qrDialog && qrDialog.isShowing()) {
                            return;
                        }

                        List<ZXRouteBean> data = pathAdapter.getData();
                        // Scans in list order and acts on the first checked route only; the return
                        // after showing the dialog ends the loop and skips the toast.
                        for (int i = 0; i < data.size(); i++) {
                            ZXRouteBean bean = data.get(i);
                            if (bean.isCheck()) {
                                // The driver id is read from SpUtils under KEY_LOGIN_ID on each
                                // tap, not cached.
                                String id = SpUtils.getInstance().getString("KEY_LOGIN_ID");
                                int lineId = bean.getId();
                                Display display = getmView().getmActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
                                // The builder's cancelable and cancelTouchout flags are both
                                // false, so the close icon wired below is the intended way to
                                // close the dialog.
                                LayoutDialog.DialogBuilder builder =
                                        new LayoutDialog.DialogBuilder(getmView().getmActivity())
                                                .setDisplay(display)
                                                .setHeightScale(10)
                                                .cancelable(false)
                                                .cancelTouchout(false)
                                                .style(R.style.CustomDialog);

                                qrDialog = builder.view(R.layout.dialog_qrcode)
                                        .setPressCallback(new LayoutDialog.PressListener() {
                                            @Override
                                            public void onPressConfirm() {
                                                // Confirm, bound to the close icon, only dismisses;
                                                // the cancel callback is empty.
                                                qrDialog.dismiss();
                                            }

                                            @Override
                                            public void onPressCancel() {
                                            }
                                        }).build();

                                // Makes the close icon count as the confirm press, which runs the
                                // dismiss above.
                                qrDialog.setPressConfirm(R.id.iv_qrcode_close);
                                View dialogView = qrDialog.getView();
                                ImageView qrCodeIv = (ImageView) dialogView.findViewById(R.id.iv_qrcode);

                                // The QR content is a URL whose query carries the driver id and
                                // the route's numeric id; its size in pixels comes from the
                                // qrcode_width and qrcode_height dimensions, converted for the
                                // screen density.
                                qrCodeIv.setImageBitmap(QRCodeUtils.generateQRCode("https://app.example/home?driverId=" + id + "&lineId=" + lineId
                                        , getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.qrcode_width)
                                        , getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.qrcode_height)
                                ));

                                qrDialog.animShow(R.style.qrcodeDialogWindowAnim);

                                return;
                            }

                        }
                        // Reached only when no route is checked, which includes an empty list; the
                        // toast asks the driver to choose a route.
                        showToast("请选择一条线路");
                    }
                }
        );
    }

    @Override
    public void onClick(View v, int position, ZXRouteBean item) {


    }
}
