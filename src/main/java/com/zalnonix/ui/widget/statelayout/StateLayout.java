/*
 * Keeps one current state and shows exactly one kind of child for it. For content, that is the
 * children from the layout. For loading, it is a ProgressBar added when first needed. For every
 * other state, it is one shared picture-and-text view, refilled with that state's picture and tip.
 * Switching works through visibility alone: state views stay as children once added and are simply
 * hidden. A tap on the shared tip view reads the current state to choose between the listener's
 * login and refresh calls.
 */
package com.zalnonix.ui.widget.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.item.EmptyStateItem;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;

/**
 * Wraps the page content and shows it, or a state in its place: loading, empty, error, login,
 * timeout or no network. The children declared in the layout are the content; the state views are
 * added on first use. Tapping a state view calls loginClick for the login state and refreshClick
 * for the others (retry).
 */
public class StateLayout extends FrameLayout {
    /**
     * The current state is stored so setEmptyItem and a tap on the tip view can tell which state
     * is showing; only STATE_EMPTY and STATE_LOGIN are compared against it.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_LOGIN = 4;
    private static final int STATE_TIMEOUT = 5;
    private static final int STATE_NO_NETWORK = 6;

    private int state = STATE_CONTENT;
    private StateLayoutClickListener refreshListener;
    /**
     * Set by the page; null, or a field left unset, falls back to the default picture and tip.
     */
    private EmptyStateItem emptyItem;

    /**
     * Created on first use and added as children; isStateView tells them apart from content by
     * identity.
     */
    private ProgressBar loadingView;
    private LinearLayout tipView;
    /**
     * Children of tipView, reused by every tip state.
     */
    private ImageView tipImage;
    private TextView tipText;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(StateLayoutClickListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Takes effect at once when the empty state is showing.
     */
    public void setEmptyItem(EmptyStateItem item) {
        this.emptyItem = item;
        // Re-shows immediately only while the empty state is current; otherwise the item is used
        // the next time showEmptyView runs.
        if (state == STATE_EMPTY) {
            showEmptyView();
        }
    }

    public void showContentView() {
        state = STATE_CONTENT;
        // Content children become visible again and state views are hidden. Before any state view
        // exists, every child counts as content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isStateView(child) ? GONE : VISIBLE);
        }
    }

    public void showLoadingView() {
        state = STATE_LOADING;
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            // Centred at its natural size within the layout.
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showOnly(loadingView);
    }

    public void showEmptyView() {
        int resId = R.drawable.ic_state_empty;
        String tip = getResources().getString(R.string.load_no_data);
        if (emptyItem != null) {
            // An id of 0 or less counts as unset and keeps the default picture; an empty tip keeps
            // the default text.
            if (emptyItem.getResId() > 0) {
                resId = emptyItem.getResId();
            }
            if (!TextUtils.isEmpty(emptyItem.getTip())) {
                tip = emptyItem.getTip();
            }
        }
        showTip(STATE_EMPTY, resId, tip);
    }

    public void showErrorView() {
        showTip(STATE_ERROR, R.drawable.ic_state_error, getResources().getString(R.string.load_error));
    }

    public void showLoginView() {
        // Uses the same picture as the error state; only the tip text and the tap action differ.
        showTip(STATE_LOGIN, R.drawable.ic_state_error, getResources().getString(R.string.state_tip_login));
    }

    public void showTimeoutView() {
        showTip(STATE_TIMEOUT, R.drawable.ic_state_error, getResources().getString(R.string.state_tip_timeout));
    }

    public void showNoNetworkView() {
        showTip(STATE_NO_NETWORK, R.drawable.ic_state_no_network, getResources().getString(R.string.state_tip_no_network));
    }

    private void showTip(int newState, int resId, String tip) {
        // Set first, so a later tap on the shared view is routed by this state.
        state = newState;
        if (tipView == null) {
            createTipView();
        }
        // The picture and text are replaced on every call, because one view serves every tip
        // state.
        tipImage.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
        tipText.setText(tip);
        showOnly(tipView);
    }

    private void createTipView() {
        tipView = new LinearLayout(getContext());
        tipView.setOrientation(LinearLayout.VERTICAL);
        tipView.setGravity(Gravity.CENTER);
        tipImage = new ImageView(getContext());
        tipView.addView(tipImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tipText = new TextView(getContext());
        tipText.setTextColor(Color.GRAY);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 12 dp gap converted to pixels and truncated; density 2.75 gives 33 px.
        textParams.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        tipView.addView(tipText, textParams);
        tipView.setOnClickListener(v -> onTipClick());
        // Fills the whole layout, so a tap anywhere on it reaches the tip view's click handler.
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void onTipClick() {
        // With no listener set, taps are ignored.
        if (refreshListener == null) {
            return;
        }
        if (state == STATE_LOGIN) {
            refreshListener.loginClick();
        } else {
            refreshListener.refreshClick();
        }
    }

    /**
     * Hides the content and every state view except the given one.
     */
    private void showOnly(View stateView) {
        // Applies to content children too, so they stay hidden while any state view is visible.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateView ? VISIBLE : GONE);
        }
    }

    private boolean isStateView(View child) {
        // Compared by identity. A state view not yet created is null, which matches no child.
        return child == loadingView || child == tipView;
    }
}
