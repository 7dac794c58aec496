/*
 * Builds a centered dialog from a builder that holds a content view, size rules, cancel behavior,
 * an optional theme and a button callback. Callers chain DialogBuilder setters, and build() copies
 * the builder's fields into the dialog through applyBuilder. When the dialog is created, onCreate
 * installs the content view and sizes the window. It sizes either as tenths of a supplied Display
 * or from fixed pixel sizes. setPressCancel and setPressConfirm wire views inside the content to
 * dismiss the dialog and then notify the PressListener.
 */
package com.fenvatia.cydjsj.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenvatia.cydjsj.utils.DimenUtils;

public class LayoutDialog extends Dialog {

    /**
     * context
     */
    private Context context;

    /**
     * 布局View
     */
    private View contentView;

    /**
     * 窗口高度 和 宽度 适应性
     */
    private int height, width;

    private boolean cancelOnTouchOutside;//点击对话框外部是否消失

    private boolean cancelable;//返回键是否按下对话框消失

    /**
     * When non-null, onCreate sizes the window from the scale values, and the fixed height and
     * width are ignored.
     */
    private Display display;

    private int widthScale;//宽度比例 占屏幕宽度多少 /10
    private int heightScale;//高度比例 占屏幕高度多少 /10

    private PressListener pressListener;//按键监听

    /**
     * Theme id 0 makes Dialog use the context's default dialog theme.
     */
    private LayoutDialog(DialogBuilder builder) {
        this(builder, 0);
    }

    /**
     * 设置布局属性
     */
    private LayoutDialog(DialogBuilder builder, int themeResId) {
        super(builder.context, themeResId);
        applyBuilder(builder, themeResId);
    }

    /**
     * Copies the builder's values once, so builder setter calls made after build() do not reach
     * this dialog.
     */
    private void applyBuilder(DialogBuilder builder, int themeResId) {
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelOnTouchOutside = builder.cancelOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
        this.display = builder.display;
        this.widthScale = builder.widthScale;
        this.heightScale = builder.heightScale;
        this.pressListener = builder.pressListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView must have been set with view(...) before build(); it is installed here, when
        // the dialog is first created, not in the constructor.
        setContentView(contentView);
        setCanceledOnTouchOutside(cancelOnTouchOutside);//点击对话框外部是否消失
        setCancelable(cancelable);//返回键是否按下对话框消失
        // 获得window窗口的属性
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置窗口的对齐方式
        params.gravity = Gravity.CENTER;
        // 设置窗口高度和宽度
        if (this.display != null) {
            //根据屏幕宽度设置比例
            params.width = display.getWidth()
                    * this.widthScale / 10;
            params.height = display.getHeight()
                    * this.heightScale / 10;

            window.setAttributes(params);
        } else {
            // Zero means not set and leaves the window's current value. Of heightpx, heightdp and
            // heightDimenRes, the last one called wins.
            if (height != 0) {
                params.height = height;
            }
            if (width != 0) {
                params.width = width;
            }
            window.setAttributes(params);
        }
    }

    /**
     * 获取布局对象
     *
     * @return View layout
     */
    public View getView() {
        return contentView;
    }

    /**
     * 给View控件设置取消监听
     */
    public void setPressCancel(int cancelId) {
        // cancelId must name a view inside contentView. The dialog is dismissed before the
        // callback runs, so the callback runs while it is already closing.
        contentView.findViewById(cancelId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (pressListener != null) {
                    pressListener.onPressCancel();
                }
            }
        });
    }

    /**
     * 给View控件设置确定监听
     */
    public void setPressConfirm(int confirmId) {
        // Same order as the cancel path: dismiss first, then onPressConfirm if a listener was
        // given.
        contentView.findViewById(confirmId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (pressListener != null) {
                    pressListener.onPressConfirm();
                }
            }
        });
    }

    /**
     * 展示Dialog
     *
     * @param animation 动画资源文件
     */
    public void animShow(int animation) {
        // Window animations are set after show(), once the dialog's window is showing.
        this.show();
        assert getWindow() != null;
        getWindow().setWindowAnimations(animation);
    }

    /**
     * 建造者模式构建Dialog
     */
    public static final class DialogBuilder {

        private Context context;

        /**
         * 布局View对象
         */
        private View contentView;

        /**
         * 用于获取屏幕属性
         */
        private Display display = null;

        /**
         * 窗口大小
         */
        private int height, width;

        private boolean cancelOnTouchOutside = true;//默认点击对话框外部消失

        private boolean cancelable = true;//默认返回键消失

        /**
         * -1 means no style; build() then uses theme 0.
         */
        private int style = -1;//默认不指定

        private int widthScale = 8;//宽度比例 占屏幕宽度多少 /10
        private int heightScale = 3;//高度比例 占屏幕高度多少 /10

        private PressListener pressListener = null;

        /**
         * 初始化数据
         *
         * @param context 上下文
         */
        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置dialog布局
         *
         * @param layout layout文件
         */
        public DialogBuilder view(int layout) {
            // Inflated without a parent; the window size comes from onCreate rather than from the
            // layout root.
            this.contentView = LayoutInflater.from(context).inflate(layout, null, false);
            return this;
        }

        /**
         * 设置dialog布局
         *
         * @param contentView layout文件
         */
        public DialogBuilder view(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * 设置dialog 高度
         */
        public DialogBuilder heightpx(int height) {
            // Pixels; 0 means not set. Used only when no Display is supplied.
            this.height = height;
            return this;
        }

        /**
         * 设置dialog 宽度
         */
        public DialogBuilder widthpx(int width) {
            this.width = width;
            return this;
        }

        /**
         * 设置dialog 高度
         */
        public DialogBuilder heightdp(int height) {
            // Converted from dp to pixels by DimenUtils using the builder's context.
            this.height = DimenUtils.dp2px(context, height);
            return this;
        }

        /**
         * 设置dialog 宽度
         */
        public DialogBuilder widthdp(int width) {
            this.width = DimenUtils.dp2px(context, width);
            return this;
        }

        /**
         * 设置dialog 高度
         *
         * @param dimenRes dimen资源文件
         */
        public DialogBuilder heightDimenRes(int dimenRes) {
            // getDimensionPixelOffset truncates the dimension to a whole pixel count.
            this.height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        /**
         * 设置dialog 宽度
         *
         * @param dimenRes dimen资源文件
         */
        public DialogBuilder widthDimenRes(int dimenRes) {
            this.width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        /**
         * 设置获得屏幕
         *
         * @param d 获得屏幕
         */
        public DialogBuilder setDisplay(Display d) {
            // A non-null display makes the width and height scales decide the size instead of the
            // fixed height and width.
            display = d;
            return this;
        }

        /**
         * 设置宽度
         *
         * @param percentage 宽度比例，占屏幕宽度多少 /10
         */
        public DialogBuilder setWidthScale(int percentage) {
            // Tenths of the screen width, so 5 gives half the width. The value is not
            // range-checked.
            this.widthScale = percentage;
            return this;
        }

        /**
         * 设置高度
         *
         * @param percentage 高度比例，占屏幕高度多少 /10
         */
        public DialogBuilder setHeightScale(int percentage) {
            this.heightScale = percentage;
            return this;
        }

        /**
         * 设置style
         *
         * @param style 主题风格
         */
        public DialogBuilder style(int style) {
            this.style = style;
            return this;
        }

        /**
         * 设置点击外部是否可以消失，默认:true
         *
         * @param cancelTouchout true 可消失，false 不可消失
         */
        public DialogBuilder cancelTouchout(boolean cancelTouchout) {
            this.cancelOnTouchOutside = cancelTouchout;
            return this;
        }

        /**
         * 设置点击返回键是否消失
         *
         * @param cancelable true 可消失，false 不可消失
         */
        public DialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置点击监听
         *
         * @param callback 回调
         */
        public DialogBuilder setPressCallback(PressListener callback) {
            this.pressListener = callback;
            return this;
        }

        /**
         * 给View添加OnClick监听
         *
         * @param viewId   按键ID
         * @param listener click监听
         */
        public DialogBuilder addViewOnclick(int viewId, View.OnClickListener listener) {
            // view(...) must be called first, because the id is looked up in the current
            // contentView right away. A later view(...) call replaces that view, and the listeners
            // set here stay on the old one.
            contentView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        /**
         * 创建一个Dialog
         */
        public LayoutDialog build() {
            // Any style other than -1, including 0, goes through the themed constructor.
            return style != -1
                    ? new LayoutDialog(this, style)
                    : new LayoutDialog(this);
        }


    }

    /**
     * 按钮监听
     */
    public interface PressListener {
        /**
         * Called after the dialog has been dismissed by a view wired with setPressCancel.
         */
        void onPressCancel();//取消

        void onPressConfirm();//确定
    }
}
