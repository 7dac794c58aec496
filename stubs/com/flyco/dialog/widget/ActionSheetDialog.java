// Stand-in for FlycoDialog (com.flyco.dialog): only the members this app uses.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Sheet at the bottom of the screen: an optional title, one row per item and a cancel row that
 * closes it. An item click goes to the OnOperItemClickL, which closes the sheet itself; without a
 * listener the click closes it.
 */
public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {
    private final String[] items;
    private String title = "";
    private boolean titleShow = true;
    private int titleTextColor = Color.GRAY;
    private int itemTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private OnOperItemClickL onOperItemClickL;

    private TextView titleView;
    private TextView cancelView;
    private ListView listView;

    /**
     * @param animateView a view the library would animate along with the sheet; not used here
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
        widthScale(0.95f);
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, 0, 0, dp2px(8));
        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        titleView = row(dp2px(14));
        sheet.addView(titleView);
        listView = new ListView(mContext);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            } else {
                dismiss();
            }
        });
        sheet.addView(listView);
        root.addView(sheet);
        cancelView = row(dp2px(16));
        cancelView.setText("取消");
        cancelView.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        cancelView.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp2px(8);
        root.addView(cancelView, params);
        return root;
    }

    private TextView row(int padding) {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        titleView.setVisibility(titleShow && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        cancelView.setTextColor(cancelTextColor);
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    public ActionSheetDialog title(String title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    public ActionSheetDialog titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    /** Colour of the cancel row's text. */
    public ActionSheetDialog cancelText(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items == null ? 0 : items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : row(dp2px(14));
            view.setText(items[position]);
            view.setTextColor(itemTextColor);
            return view;
        }
    }
}
