// Stand-in for BGABanner (cn.bingoogolapple.bgabanner): only the members this app uses.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Banner of pages, one ImageView per model, filled by the Adapter and turned every few seconds
 * while the banner is attached. A tap on a page goes to the Delegate; a non-empty tips list puts
 * the tip of the current page at the bottom.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BGABanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final TextView tipView;
    private Adapter adapter;
    private Delegate delegate;
    private List<?> models = Collections.emptyList();
    private List<String> tips = Collections.emptyList();
    private final List<ImageView> itemViews = new ArrayList<>();
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (itemViews.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % itemViews.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL_MS);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the pages and the tip line are drawn; BGABanner also shows a row of indicator
        // points by default.
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x44000000);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        tipView.setPadding(padding * 2, padding, padding * 2, padding);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    /** Fills each page's ImageView; set it before setData. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** One page per model; tips[i], if given, is shown under page i. */
    public void setData(List<? extends Object> models, List<String> tips) {
        this.models = models == null ? Collections.emptyList() : models;
        this.tips = tips == null ? Collections.<String>emptyList() : tips;
        itemViews.clear();
        for (int i = 0; i < this.models.size(); i++) {
            final int position = i;
            final ImageView itemView = new ImageView(getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onBannerItemClick(BGABanner.this, itemView, this.models.get(position), position);
                }
            });
            if (adapter != null) {
                adapter.fillBannerItem(this, itemView, this.models.get(i), i);
            }
            itemViews.add(itemView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return itemViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = itemViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        showTip(0);
        restartAutoPlay();
    }

    private void showTip(int position) {
        boolean hasTip = position < tips.size() && tips.get(position) != null;
        tipView.setText(hasTip ? tips.get(position) : "");
        tipView.setVisibility(hasTip ? VISIBLE : GONE);
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (isAttachedToWindow()) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    /** Fills the view of the page at position with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** Hears taps on pages. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
