// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableLayout): a list grouped by
// the pinyin initial of each entity, with an index bar at the right edge.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the header sections, then the adapter's entities sorted by the pinyin of
 * getFieldIndexBy() (Chinese characters by their first reading, other characters as they are)
 * under a title row per initial letter A-Z; everything else goes under "#" at the end. Touching the
 * index bar scrolls to the section and shows its letter in a bubble.
 */
public class IndexableLayout extends FrameLayout {

    /** Compare mode that keeps the given order within a letter instead of sorting by pinyin. */
    private static final int MODE_NONE = 2;
    private static final String OTHER_INDEX = "#";
    private static final HanyuPinyinOutputFormat PINYIN_FORMAT = new HanyuPinyinOutputFormat();

    /**
     * Readings of characters with several readings when they begin a name, where pinyin4j lists
     * another reading first (e.g. 重庆 chongqing, 厦门 xiamen, 长沙 changsha).
     */
    private static final Map<Character, String> NAME_START_READINGS = new HashMap<>();

    static {
        NAME_START_READINGS.put('重', "chong");
        NAME_START_READINGS.put('厦', "xia");
        NAME_START_READINGS.put('长', "chang");
        PINYIN_FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        PINYIN_FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        PINYIN_FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private final RecyclerView mRecyclerView;
    private final IndexBar mIndexBar;
    private final TextView mOverlay;
    private final GradientDrawable mOverlayBackground = new GradientDrawable();
    private final RowAdapter mRowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter> mHeaderAdapters = new ArrayList<>();
    private final List<EntityWrapper> mRows = new ArrayList<>();
    private List<? extends EntityWrapper> mContentRows = new ArrayList<>();
    private IndexableAdapter mAdapter;
    private int mCompareMode;

    public IndexableLayout(Context context, AttributeSet attrs) {
        // Only the base FrameLayout receives attrs, so the layout's own XML attributes (index bar
        // text size and colours) are ignored here, unlike the library's IndexableLayout, which
        // reads and applies them.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT, Gravity.END));
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mOverlayBackground.setShape(GradientDrawable.OVAL);
        mOverlayBackground.setColor(Color.GRAY);
        mOverlay.setBackground(mOverlayBackground);
        mOverlay.setVisibility(GONE);
        int overlaySize = (int) (72 * density);
        addView(mOverlay, new LayoutParams(overlaySize, overlaySize, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /** Colour of the round bubble that shows the touched index letter. */
    public void setOverlayStyle_MaterialDesign(int color) {
        mOverlayBackground.setColor(color);
    }

    /**
     * Mode 2 keeps the given order of entities within each letter; any other mode sorts them by
     * their whole pinyin. Applies from the next setDatas.
     */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        mRecyclerView.setAdapter(mRowAdapter);
        if (adapter.getDatas() != null) {
            showDatas(adapter);
        } else {
            showRows();
        }
    }

    /** Adds a section above the indexed entities, below sections added before. */
    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        mHeaderAdapters.add(adapter);
        showRows();
    }

    /**
     * Builds the rows of the adapter's data; they are shown, and the callback told, on the main
     * thread.
     */
    <T extends IndexableEntity> void showDatas(final IndexableAdapter<T> adapter) {
        final List<EntityWrapper<T>> rows = buildRows(adapter.getDatas());
        final IndexableAdapter.IndexCallback<T> callback = adapter.takeCallback();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (adapter == mAdapter) {
                    mContentRows = rows;
                    showRows();
                }
                if (callback != null) {
                    callback.onFinished(rows);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private <T extends IndexableEntity> List<EntityWrapper<T>> buildRows(List<T> datas) {
        List<EntityWrapper<T>> entities = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = toPinyin(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            String initial = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
            String index = initial.length() == 1 && initial.charAt(0) >= 'A' && initial.charAt(0) <= 'Z'
                    ? initial : OTHER_INDEX;
            entities.add(new EntityWrapper<>(EntityWrapper.TYPE_CONTENT, index, index, pinyin, entity, i));
        }
        Collections.sort(entities, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int byIndex = indexOrder(a.index).compareTo(indexOrder(b.index));
                return byIndex != 0 || mCompareMode == MODE_NONE ? byIndex : a.pinyin.compareTo(b.pinyin);
            }
        });
        List<EntityWrapper<T>> rows = new ArrayList<>();
        String section = null;
        for (EntityWrapper<T> entity : entities) {
            if (!entity.index.equals(section)) {
                section = entity.index;
                rows.add(new EntityWrapper<T>(EntityWrapper.TYPE_TITLE, section, section, null, null, -1));
            }
            rows.add(entity);
        }
        return rows;
    }

    /** Sort key of an index letter: "#" after Z. */
    private static String indexOrder(String index) {
        return OTHER_INDEX.equals(index) ? "\uffff" : index;
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, PINYIN_FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            String nameReading = pinyin.length() == 0 ? NAME_START_READINGS.get(c) : null;
            if (nameReading != null) {
                pinyin.append(nameReading);
            } else {
                pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toLowerCase(c)));
            }
        }
        return pinyin.toString();
    }

    /** Joins the header sections and the content rows and refreshes list and index bar. */
    @SuppressWarnings("unchecked")
    private void showRows() {
        mRows.clear();
        for (IndexableHeaderAdapter header : mHeaderAdapters) {
            if (header.getIndexTitle() != null) {
                mRows.add(new EntityWrapper(EntityWrapper.TYPE_TITLE, header.getIndex(), header.getIndexTitle(), null, null, -1));
            }
            for (Object data : header.getDatas()) {
                EntityWrapper row = new EntityWrapper(EntityWrapper.TYPE_CONTENT, header.getIndex(), header.getIndexTitle(), null, data, -1);
                row.headerAdapter = header;
                mRows.add(row);
            }
        }
        mRows.addAll(mContentRows);
        List<String> indexes = new ArrayList<>();
        for (EntityWrapper row : mRows) {
            if (!indexes.contains(row.index)) {
                indexes.add(row.index);
            }
        }
        mIndexBar.setIndexes(indexes);
        mRowAdapter.notifyDataSetChanged();
    }

    /** Scrolls the first row of the index letter to the top and shows the letter. */
    private void selectIndex(String index) {
        mOverlay.setText(index);
        mOverlay.setVisibility(VISIBLE);
        for (int i = 0; i < mRows.size(); i++) {
            if (mRows.get(i).index.equals(index)) {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    /** Rows of the list: titles and entities of the IndexableAdapter, entities of header sections. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_FIRST_HEADER = 2;

        @Override
        public int getItemCount() {
            return mAdapter == null ? 0 : mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            EntityWrapper row = mRows.get(position);
            if (row.headerAdapter != null) {
                return TYPE_FIRST_HEADER + mHeaderAdapters.indexOf(row.headerAdapter);
            }
            return row.itemType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = viewType == EntityWrapper.TYPE_CONTENT
                    ? mAdapter.onCreateContentViewHolder(parent)
                    : mHeaderAdapters.get(viewType - TYPE_FIRST_HEADER).onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EntityWrapper row = mRows.get(position);
                    if (row.headerAdapter != null) {
                        row.headerAdapter.onItemClick(v, position, row.data);
                    } else if (mAdapter.getOnItemContentClickListener() != null) {
                        mAdapter.getOnItemContentClickListener().onItemClick(v, row.originalIndex, position, row.data);
                    }
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EntityWrapper row = mRows.get(position);
            if (row.itemType == EntityWrapper.TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.indexTitle);
            } else if (row.headerAdapter != null) {
                row.headerAdapter.onBindContentViewHolder(holder, row.data);
            } else {
                boolean lastRow = position == mRows.size() - 1;
                boolean lastInSection = lastRow || mRows.get(position + 1).itemType == EntityWrapper.TYPE_TITLE;
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) row.data, row.originalIndex, lastInSection, lastRow);
            }
        }
    }

    /** The column of index letters; touching a letter jumps to its section. */
    private class IndexBar extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mMaxLetterHeight;
        private List<String> mIndexes = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mMaxLetterHeight = 18 * getResources().getDisplayMetrics().density;
        }

        void setIndexes(List<String> indexes) {
            mIndexes = indexes;
            invalidate();
        }

        private float letterHeight() {
            return mIndexes.isEmpty() ? 0 : Math.min(getHeight() / (float) mIndexes.size(), mMaxLetterHeight);
        }

        /** The letters are stacked around the vertical centre. */
        private float top() {
            return (getHeight() - letterHeight() * mIndexes.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float letterHeight = letterHeight();
            for (int i = 0; i < mIndexes.size(); i++) {
                float baseline = top() + letterHeight * (i + 0.5f) - (mPaint.ascent() + mPaint.descent()) / 2;
                canvas.drawText(mIndexes.get(i), getWidth() / 2f, baseline, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mIndexes.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int i = (int) ((event.getY() - top()) / letterHeight());
                    selectIndex(mIndexes.get(Math.max(0, Math.min(mIndexes.size() - 1, i))));
                    return true;
                default:
                    mOverlay.setVisibility(GONE);
                    return true;
            }
        }
    }
}
