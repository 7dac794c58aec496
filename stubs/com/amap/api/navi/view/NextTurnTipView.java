// Stand-in for the AMap SDK's com.amap.api.navi.view.NextTurnTipView: shows the next-turn icon,
// here as the image level of whatever drawable the layout gives it.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconType(int iconType) {
        setImageLevel(iconType);
    }

    /** Releases the icon. */
    public void recycleResource() {
        setImageDrawable(null);
    }
}
