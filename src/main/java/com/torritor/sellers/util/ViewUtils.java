/*
 * Helpers for Android views: setting images, colors and visibility, and filling quantity fields.
 * They also adjust the status and navigation bars, move focus and the soft keyboard, and measure
 * list content. Another places a numeric keypad popup next to a tapped view, with price and
 * quantity input limits taken from the shared AppConfigHolder configuration. Resources are read
 * through ResourceUtils and sizes through DimenUtils, and most methods dereference their view
 * arguments without a null check.
 */
package com.torritor.sellers.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.NumericKeyboardPopup;

/**
 * View 操作工具类
 */

public class ViewUtils {

    /**
     * Loads the drawable through ResourceUtils; setImageResource below lets the ImageView resolve
     * the id itself.
     */
    public static void setImageDrawableById(ImageView imageView, @DrawableRes int id) {
        Drawable drawable = ResourceUtils.getDrawableById(id);
        imageView.setImageDrawable(drawable);
    }

    public static void setImageResource(ImageView imageView, @DrawableRes int drawableId) {
        imageView.setImageResource(drawableId);
    }

    public static void setBackgroundColorById(View view, @ColorRes int colorId) {
        view.setBackgroundColor(ResourceUtils.getColorById(colorId));
    }

    public static void setBackgroundDrawableById(View view, @DrawableRes int drawableId) {
        // setBackgroundDrawable is the older API form of setBackground and takes its drawable from
        // ResourceUtils.
        view.setBackgroundDrawable(ResourceUtils.getDrawableById(drawableId));
    }

    /**
     * 避免反复setVisibility视图
     */
    public static void setVisibleOrGone(View view, boolean isVisible) {
        // Calls setVisibility only when the state differs, so repeated calls with the same flag do
        // nothing. Hiding uses GONE, which also frees the view's layout space.
        if (isVisible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setVisibleOrInvisible(View view, boolean isVisible) {
        if (isVisible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE in setVisibleOrGone.
            if (view.getVisibility() != View.INVISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置数量
     */
    public static void setQuantityText(EditText et, String number) {
        // Null or empty text clears the field. The exact text "100000" is replaced by
        // StringUtils.maxValueByLength for the configured quantity length, so "100000.0" passes
        // through unchanged.
        if (TextUtils.isEmpty(number)) {
            et.setText(null);
        } else {
            String numString = number;
            //取数量字段长度
            if (numString.equals("100000")) {
                numString = StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length());//Quantity length
            }
            // Selection is set after setText so the cursor lands past the new text, whose length
            // is read back from the field.
            et.setText(numString);
            //光标移动至尾部
            et.setSelection(et.length());
        }
    }

    /**
     * Same as the EditText version, except that the cursor position comes from the string written,
     * not from the field.
     */
    public static void setQuantityText(CursorEditText et, String number) {
        if (TextUtils.isEmpty(number)) {
            et.setText(null);
        } else {
            String numString = number;
            //取数量字段长度
            if (numString.equals("100000")) {
                numString = StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length());
            }
            et.setText(numString);
            //光标移动至尾部
            et.setSelection(numString.length());
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(@NonNull Context context) {
        // -1 means the platform's status_bar_height dimension was not found.
        int statusBarHeight = -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 设置透明状态栏 5.0及以上效果最佳，其他版本效果还需优化。
     *
     * @param activity 参考activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Below KitKat nothing changes. Lollipop and later lay content under a transparent status
        // bar that the window draws; KitKat only gets the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上需预留状态栏空间
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                //由窗口负责绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // setStatusBarColor takes effect only when FLAG_TRANSLUCENT_STATUS is off and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, hence the two flag calls before it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
        }
    }

    /**
     * @param light    状态栏是否为浅色背景（使用深色字体）
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // From Marshmallow, a light bar gets dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        // and a dark one uses LAYOUT_STABLE instead. Both replace any earlier system UI flags,
        // since the option is set rather than combined.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = activity.getWindow().getDecorView();
            int option = 0;
            if (light) {
                option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                view.setSystemUiVisibility(option);
            } else {
                option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                view.setSystemUiVisibility(option);
            }
        } else {
            // Older versions cannot change the status bar icon color, so the window is made
            // fullscreen, hiding the status bar whatever light is.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setTextColorById(TextView textView, @ColorRes int colorId) {
        textView.setTextColor(ResourceUtils.getColorById(colorId));
    }

    /**
     * 输入框请求获得焦点
     * Request focus
     */
    public static void requestEditFocus(EditText et) {
        // Null is ignored. Both focusable flags are set first because requestFocus fails in touch
        // mode on a view that cannot take focus there.
        if (et != null) {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            et.findFocus();
        }
    }

    /**
     * 弹出软键盘
     * 对应hideSoftInput
     */
    public static void showSoftInput2(@NonNull Context context, EditText et) {
        // Flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED; a null field is
        // ignored.
        if (et != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et, 0);
        }
    }

    /**
     * 自动获取焦点显示软键盘
     */
    public static void focusAndShowKeyboard(final EditText et) {
        // Focus is requested first, and the keyboard is shown 200 ms later from the field's
        // message queue, using the field's own context. The field must be non-null here, since
        // postDelayed is called on it directly.
        requestEditFocus(et);
        //延迟弹出软键盘
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput2(et.getContext(), et);
            }
        }, 200);
    }

    /**
     * 收起软键盘
     * 对应showSoftInput2
     */
    public static void hideSoftInput(@NonNull Context context, EditText et) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * 切换软键盘的显示状态
     */
    public static void toggleSoftInput(@NonNull Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Gets each item view from the adapter with a null convertView, so none is reused. Each is
     * measured with spec 0 (UNSPECIFIED, no size limit) and the heights are summed. Dividers and
     * padding are not counted, and a null adapter gives 0.
     */
    public static int getListViewHeight(ViewGroup container, ListAdapter listAdapter) {
        if (listAdapter == null) return 0;
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, container);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }

    /**
     * Estimates rather than measures: each item counts as a fixed 45dp, so 4 items give 4 ×
     * dpToPx(45).
     */
    public static int getRecyclerViewHeight(RecyclerView container, RecyclerView.Adapter adapter) {
        if (adapter == null) return 0;
        int totalHeight = 0;
        for (int i = 0, len = adapter.getItemCount(); i < len; i++) {
            totalHeight += DimenUtils.dpToPx(45.0F);
        }
        return totalHeight;
    }

    /**
     * Opens the numeric keypad for holderView with the wave flag fixed to true. isPrice selects
     * the configured price length as the input limit; otherwise the quantity length is used.
     */
    public static void showPricePopup(Context context, TextView holderView, boolean isPrice, double number, NumericKeyboardPopup.OnValueListener onValueListener) {
        final NumericKeyboardPopup popup = new NumericKeyboardPopup(context, holderView, number, true);
        if (isPrice) {
            popup.setMaxLimit(AppConfigHolder.getConfig().getPrice_length());
        } else {
            popup.setMaxLimit(AppConfigHolder.getConfig().getQuantity_length());
        }

        int[] location = new int[2];
        holderView.getLocationInWindow(location);
        int statusBarHeight = getStatusBarHeight(context);
        //判断控件上方是否够显示键盘
        //控件Y坐标 - 状态栏高度 - 键盘高度 > 0
        if (location[1] - statusBarHeight - popup.getKeyboardHeight() > 0) {
            // The keypad's left edge sits three quarters of its width left of the view, with the
            // integer division done first, so a 400 px keypad shifts 300 px. Its bottom meets the
            // view's top.
            popup.showAtLocation(holderView, Gravity.NO_GRAVITY, location[0] - popup.getKeyboardWidth() / 4 * 3, location[1] - popup.getKeyboardHeight());
        } else {
            // When there is not enough room above the view below the status bar, the layout is
            // rebuilt with true and the keypad is shown 16dp below the view's top edge instead.
            popup.rebuildLayout(true);
            popup.showAtLocation(holderView, Gravity.NO_GRAVITY, location[0] - popup.getKeyboardWidth() / 4 * 3, location[1] + DimenUtils.dpToPx(16.0F));
        }
        popup.setListener(onValueListener);
    }

    /**
     * Identical to showPricePopup, except that the caller chooses the wave flag passed to the
     * keypad.
     */
    public static void showPricePopupWithFlag(Context context, TextView holderView, boolean isPrice, boolean isPlayWave, double number, NumericKeyboardPopup.OnValueListener onValueListener) {
        final NumericKeyboardPopup popup = new NumericKeyboardPopup(context, holderView, number, isPlayWave);
        if (isPrice) {
            popup.setMaxLimit(AppConfigHolder.getConfig().getPrice_length());
        } else {
            popup.setMaxLimit(AppConfigHolder.getConfig().getQuantity_length());
        }

        int[] location = new int[2];
        holderView.getLocationInWindow(location);
        int statusBarHeight = getStatusBarHeight(context);
        //判断控件上方是否够显示键盘
        //控件Y坐标 - 状态栏高度 - 键盘高度 > 0
        if (location[1] - statusBarHeight - popup.getKeyboardHeight() > 0) {
            popup.showAtLocation(holderView, Gravity.NO_GRAVITY, location[0] - popup.getKeyboardWidth() / 4 * 3, location[1] - popup.getKeyboardHeight());
        } else {
            popup.rebuildLayout(true);
            popup.showAtLocation(holderView, Gravity.NO_GRAVITY, location[0] - popup.getKeyboardWidth() / 4 * 3, location[1] + DimenUtils.dpToPx(16.0F));
        }
        popup.setListener(onValueListener);
    }

    public static void showProductPicDialog(Context context, String picUrl) {
        // Shows the picture from picUrl in dialog_product_pic, and tapping the picture closes the
        // dialog.
        final DialogWidgets.DialogBuilder dialogBuilder = new DialogWidgets.DialogBuilder(context);
        dialogBuilder.setContentLayout(R.layout.dialog_product_pic)
                .loadImage(R.id.pv_product_pic, picUrl)
                .setDismissClick(R.id.pv_product_pic)
                .show();
    }

    public static void setViewHeightToStatusBar(Activity activity, View statusBar) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // If no status bar height is found, getStatusBarHeight returns -1, which as a layout
        // height equals MATCH_PARENT.
        layoutParams.height = getStatusBarHeight(activity);
        statusBar.setLayoutParams(layoutParams);
    }

    /**
     * Get the navigation bar height
     */
    public static int getNavigationBarHeight(Context context){
        // Returns 0 when the platform has no config_showNavigationBar flag or the flag is false.
        // This reads the device configuration, not whether the bar is shown right now.
        int showId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (showId != 0 && context.getResources().getBoolean(showId)) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 设置Activity内容根视图的 FitsSystemWindows 属性
     */
    @SuppressWarnings("ConstantConditions")
    public static void setFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        // Applies to the first child of android.R.id.content, the root of the layout set with
        // setContentView. Nothing happens below KitKat or before any content is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
                if (rootView != null) {
                    rootView.setFitsSystemWindows(fitsSystemWindows);
                }
            }
        }
    }

    public static void showSoftInput(@NonNull Context context, EditText et) { showSoftInput2(context, et); }
}
