/*
 * Builds a fixed row of child views in code, then reads the XML attributes and applies them
 * through the same setters that code calls, so XML and code follow one path. Most setters return
 * this so calls can be chained. Text and icon setters hide a view whose value is empty or null, so
 * unused parts take no room. Shape setters only record corners and colours until useShape turns
 * them into the background. The switch is created only when first needed, and onMeasure keeps a
 * wrap-content row at its natural height.
 */
package com.zalnonix.ui.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnonix.ui.R;

/**
 * A settings/detail row: an optional left icon, a left text (with optional texts above and below
 * it), a centred text, and on the right a text, an optional icon and an optional switch. Top and
 * bottom divider lines and a rounded background shape can be shown. Texts, colours, sizes, icons,
 * the switch and the dividers can be set in XML (declare-styleable SuperTextView) or in code.
 */
public class SuperTextView extends RelativeLayout {
    /**
     * Values of sDividerLineType: 1 shows the top line, 2 the bottom line (the default when the
     * attribute is absent), 3 both; any other value hides both lines.
     */
    private static final int DIVIDER_TOP = 1;
    private static final int DIVIDER_BOTTOM = 2;
    private static final int DIVIDER_BOTH = 3;
    /**
     * The sRightViewType value that adds the switch; the default 0 leaves it out.
     */
    private static final int RIGHT_VIEW_SWITCH = 1;

    private final ImageView leftIconView;
    private final TextView leftTopTextView;
    private final TextView leftTextView;
    private final TextView leftBottomTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageView rightIconView;
    private final View topDividerView;
    private final View bottomDividerView;
    /**
     * Stays null until getSwitch first runs, so rows without a switch never create one.
     */
    private SwitchCompat switchView;
    /**
     * The switch callback reads this field on every change, so a listener set after the switch
     * exists still hears later changes.
     */
    private OnSwitchCheckedChangeListener switchCheckedChangeListener;

    /**
     * Background shape: corner radii in px (top-left, top-right, bottom-right, bottom-left) and
     * colours; 0 colours are "not set".
     */
    private final float[] shapeCorners = new float[4];
    private int shapeSolidColor;
    /**
     * Selector colours; when either is non-zero, useShape builds a pressed/normal selector instead
     * of the solid shape.
     */
    private int shapeNormalColor;
    private int shapePressedColor;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One outer margin for the icon, the left column and the right group, e.g. 45px on a 3x
        // screen.
        int margin = dp(15);

        leftIconView = new ImageView(context);
        // The generated id is what lets the left column position itself RIGHT_OF the icon.
        leftIconView.setId(View.generateViewId());
        LayoutParams leftIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftIconParams.addRule(ALIGN_PARENT_LEFT);
        leftIconParams.addRule(CENTER_VERTICAL);
        leftIconParams.leftMargin = margin;
        addView(leftIconView, leftIconParams);

        // The column stacks the top, main and bottom left texts; each starts GONE, so the column
        // is only as tall as the texts that were actually set.
        LinearLayout leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        leftTopTextView = newTextView(context, 14, Color.DKGRAY);
        leftTextView = newTextView(context, 14, Color.DKGRAY);
        leftBottomTextView = newTextView(context, 12, Color.GRAY);
        leftColumn.addView(leftTopTextView);
        leftColumn.addView(leftTextView);
        leftColumn.addView(leftBottomTextView);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RIGHT_OF, leftIconView.getId());
        leftParams.addRule(CENTER_VERTICAL);
        leftParams.leftMargin = margin;
        addView(leftColumn, leftParams);

        // Centred on the whole row, independent of the left and right groups.
        centerTextView = newTextView(context, 14, Color.DKGRAY);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        // The right group holds the text and then the icon; getSwitch later appends the switch, so
        // it ends up at the far right.
        LinearLayout rightRow = new LinearLayout(context);
        rightRow.setOrientation(LinearLayout.HORIZONTAL);
        rightRow.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = newTextView(context, 14, Color.GRAY);
        rightIconView = new ImageView(context);
        rightRow.addView(rightTextView);
        LinearLayout.LayoutParams rightIconParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightIconParams.leftMargin = dp(5);
        rightRow.addView(rightIconView, rightIconParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.rightMargin = margin;
        addView(rightRow, rightParams);

        // The dividers are added after the content, so they are drawn over it where they meet the
        // top or bottom edge.
        topDividerView = newDivider(context, ALIGN_PARENT_TOP);
        bottomDividerView = newDivider(context, ALIGN_PARENT_BOTTOM);

        // All child views must exist by this point, because the attribute values go through the
        // setters that touch them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setLeftTopString(a.getString(R.styleable.SuperTextView_sLeftTopTextString));
        setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString));
        setLeftBottomString(a.getString(R.styleable.SuperTextView_sLeftBottomTextString));
        setCenterString(a.getString(R.styleable.SuperTextView_sCenterTextString));
        setRightString(a.getString(R.styleable.SuperTextView_sRightTextString));
        // Only the main left, centre and right texts take a colour and size from XML; the top and
        // bottom left texts keep the defaults from newTextView.
        applyTextColor(a, R.styleable.SuperTextView_sLeftTextColor, leftTextView);
        applyTextColor(a, R.styleable.SuperTextView_sCenterTextColor, centerTextView);
        applyTextColor(a, R.styleable.SuperTextView_sRightTextColor, rightTextView);
        applyTextSize(a, R.styleable.SuperTextView_sLeftTextSize, leftTextView);
        applyTextSize(a, R.styleable.SuperTextView_sCenterTextSize, centerTextView);
        applyTextSize(a, R.styleable.SuperTextView_sRightTextSize, rightTextView);
        setLeftIcon(a.getDrawable(R.styleable.SuperTextView_sLeftIconRes));
        setRightIcon(a.getDrawable(R.styleable.SuperTextView_sRightIconRes));
        // The switch is built only for this type. No listener can be set yet, so setting the
        // initial checked state reaches nobody.
        if (a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == RIGHT_VIEW_SWITCH) {
            setSwitchIsChecked(a.getBoolean(R.styleable.SuperTextView_sSwitchIsChecked, false));
        }
        // With the default, a row declared without this attribute shows only the bottom line; type
        // 3 shows both.
        int dividerType = a.getInt(R.styleable.SuperTextView_sDividerLineType, DIVIDER_BOTTOM);
        // Both lines share this colour, whichever of them is visible.
        int dividerColor = a.getColor(R.styleable.SuperTextView_sDividerLineColor, 0xFFE8E8E8);
        topDividerView.setBackgroundColor(dividerColor);
        bottomDividerView.setBackgroundColor(dividerColor);
        setTopDividerLineVisibility(dividerType == DIVIDER_TOP || dividerType == DIVIDER_BOTH ? VISIBLE : GONE);
        setBottomDividerLineVisibility(dividerType == DIVIDER_BOTTOM || dividerType == DIVIDER_BOTH ? VISIBLE : GONE);
        // XML gives a single radius, already in px, for all four corners, while the code setters
        // take dp per corner.
        if (a.getBoolean(R.styleable.SuperTextView_sUseShape, false)) {
            float radius = a.getDimension(R.styleable.SuperTextView_sShapeCornersRadius, 0);
            for (int i = 0; i < shapeCorners.length; i++) {
                shapeCorners[i] = radius;
            }
            shapeSolidColor = a.getColor(R.styleable.SuperTextView_sShapeSolidColor, 0);
            // No selector colours exist at construction time, so this always gives the
            // solid-colour shape; code can set selector colours and call useShape again.
            useShape();
        }
        // The TypedArray must not be read after it is recycled, so every attribute read comes
        // before this.
        a.recycle();
        // The View constructor has already read android:minHeight, so 0 means none was given, and
        // the row then gets at least 48dp.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    /**
     * A wrap-content row takes its content's height: measured within a bound, the divider aligned
     * to the parent's bottom would stretch the row to all the space offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact and unspecified heights pass straight through.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int max = MeasureSpec.getSize(heightMeasureSpec);
        // Measuring with no bound gives the natural height, which is then clamped: with at most
        // 800px offered, content of 120px stays 120 and content of 900px becomes 800.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (getMeasuredHeight() > max) {
            setMeasuredDimension(getMeasuredWidth(), max);
        }
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        return setText(leftTopTextView, text);
    }

    public SuperTextView setLeftString(CharSequence text) {
        return setText(leftTextView, text);
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        return setText(leftBottomTextView, text);
    }

    public SuperTextView setCenterString(CharSequence text) {
        return setText(centerTextView, text);
    }

    public SuperTextView setRightString(CharSequence text) {
        return setText(rightTextView, text);
    }

    /**
     * Gives access for styling the setters don't cover; setRightString still sets the view's
     * visibility from its text each time it is called.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * null hides the left icon.
     */
    private SuperTextView setLeftIcon(Drawable drawable) {
        leftIconView.setImageDrawable(drawable);
        leftIconView.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        // An id of 0 clears and hides the icon; any other id must name a drawable.
        return setRightIcon(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * null hides the right icon.
     */
    private SuperTextView setRightIcon(Drawable drawable) {
        rightIconView.setImageDrawable(drawable);
        rightIconView.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    /**
     * Takes a View visibility constant; the line keeps the colour set in the constructor.
     */
    private SuperTextView setTopDividerLineVisibility(int visibility) {
        topDividerView.setVisibility(visibility);
        return this;
    }

    public SuperTextView setBottomDividerLineVisibility(int visibility) {
        bottomDividerView.setVisibility(visibility);
        return this;
    }

    /**
     * Shows the switch at the right end (if not shown yet) and sets it; the listener is told.
     */
    public SuperTextView setSwitchIsChecked(boolean checked) {
        // CompoundButton calls its listener only when the state actually changes, so setting the
        // current value again is silent.
        getSwitch().setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        // Passing null stops the callbacks; the switch itself stays shown.
        this.switchCheckedChangeListener = listener;
        return this;
    }

    /**
     * A click anywhere on the row calls the listener with this view.
     */
    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        // Null removes the click listener; otherwise the lambda hands the listener this row rather
        // than the clicked view v.
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    /**
     * The corner and colour setters below only record values; useShape applies them.
     */
    public SuperTextView setShapeCornersTopLeftRadius(float radiusDp) {
        // Converted from dp to whole pixels at call time, e.g. 4dp on a 2.5x screen is stored as
        // 10px.
        shapeCorners[0] = dp(radiusDp);
        return this;
    }

    public SuperTextView setShapeCornersTopRightRadius(float radiusDp) {
        shapeCorners[1] = dp(radiusDp);
        return this;
    }

    public SuperTextView setShapeCornersBottomRightRadius(float radiusDp) {
        shapeCorners[2] = dp(radiusDp);
        return this;
    }

    public SuperTextView setShapeCornersBottomLeftRadius(float radiusDp) {
        shapeCorners[3] = dp(radiusDp);
        return this;
    }

    public SuperTextView setShapeSolidColor(int color) {
        shapeSolidColor = color;
        return this;
    }

    public SuperTextView setShapeSelectorNormalColor(int color) {
        shapeNormalColor = color;
        return this;
    }

    public SuperTextView setShapeSelectorPressedColor(int color) {
        shapePressedColor = color;
        return this;
    }

    /**
     * Makes the recorded shape the background: the selector colours when either is set (pressed
     * and normal state), else the solid colour.
     */
    public SuperTextView useShape() {
        // A colour of 0 counts as not set, so fully transparent cannot be chosen as a selector
        // colour.
        if (shapeNormalColor != 0 || shapePressedColor != 0) {
            StateListDrawable selector = new StateListDrawable();
            // The pressed entry must come first, because StateListDrawable uses the first matching
            // entry and the empty state set matches every state. Pressed falls back to normal:
            // normal red with pressed 0 gives red in both states.
            selector.addState(new int[]{android.R.attr.state_pressed},
                    newShape(shapePressedColor != 0 ? shapePressedColor : shapeNormalColor));
            // Normal falls back to the solid colour; if both are 0 the resting fill is
            // transparent.
            selector.addState(new int[]{}, newShape(shapeNormalColor != 0 ? shapeNormalColor : shapeSolidColor));
            // Each call builds new drawables, so calling again after changing colours or radii
            // replaces the background.
            setBackground(selector);
        } else {
            // A solid colour of 0 leaves the fill transparent.
            setBackground(newShape(shapeSolidColor));
        }
        return this;
    }

    private GradientDrawable newShape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        // GradientDrawable takes eight values, an x and a y radius per corner in the order
        // top-left, top-right, bottom-right, bottom-left; repeating each radius gives round
        // corners.
        shape.setCornerRadii(new float[]{shapeCorners[0], shapeCorners[0], shapeCorners[1], shapeCorners[1],
                shapeCorners[2], shapeCorners[2], shapeCorners[3], shapeCorners[3]});
        return shape;
    }

    private SwitchCompat getSwitch() {
        // The switch is created once and reused, so repeated setSwitchIsChecked calls never add a
        // second one.
        if (switchView == null) {
            switchView = new SwitchCompat(getContext());
            // Forwards each change to whatever listener the field holds at that moment.
            switchView.setOnCheckedChangeListener((button, isChecked) -> {
                if (switchCheckedChangeListener != null) {
                    switchCheckedChangeListener.onCheckedChanged(button, isChecked);
                }
            });
            ((LinearLayout) rightIconView.getParent()).addView(switchView);
        }
        return switchView;
    }

    /**
     * An empty text hides its view, so unused lines take no room.
     */
    private SuperTextView setText(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so an XML attribute that is absent (null)
        // also hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    private TextView newTextView(Context context, int sizeSp, int color) {
        TextView view = new TextView(context);
        // Default sizes are in sp so they follow the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        // Starts hidden; setText shows it once non-empty text arrives.
        view.setVisibility(GONE);
        return view;
    }

    private View newDivider(Context context, int alignRule) {
        View divider = new View(context);
        // 0.5dp rounds to 0px below 1x, e.g. 0.375 at 0.75x, so at least 1px is kept; at 1x it
        // rounds to 1.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        params.addRule(alignRule);
        addView(divider, params);
        return divider;
    }

    private static void applyTextColor(TypedArray a, int index, TextView view) {
        // The colour is changed only when the attribute is present, so the colour from newTextView
        // stays otherwise.
        if (a.hasValue(index)) {
            view.setTextColor(a.getColor(index, Color.DKGRAY));
        }
    }

    private static void applyTextSize(TypedArray a, int index, TextView view) {
        if (a.hasValue(index)) {
            // getDimension already converts sp or dp to pixels, so the size is set in px to avoid
            // scaling it twice.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(index, 0));
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 5dp at 2.75x is 13.75, which gives 14.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Receives each change of the switch, with the switch as buttonView.
     */
    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Receives taps on the row, with the row itself as the argument.
     */
    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
