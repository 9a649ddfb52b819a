/*
 * Sizes and places a PopupWindow holding a RecyclerView under an edit-text anchor. show reads the
 * background padding and the space available below the anchor. It then measures the list and
 * either updates an open window or opens a new one as a dropdown. Width and height use -1 for
 * match parent, -2 for wrap content, or a positive pixel size. anchor and listView must be set
 * before show is called, or it returns or fails.
 */
package ui.autocomplete;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import app.window.ViewCompatHelper;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;

// ui/autocomplete/DropDownPopup
public final class DropDownPopup {
    public UiFormEditText anchor;
    public final Context context;
    /**
     * -2 means wrap content: the height becomes the measured list height plus padding. -1 uses the
     * full available height.
     */
    public int height = -2;
    public RecyclerView listView;
    public final PopupWindow popupWindow;
    public final Rect backgroundPadding = new Rect();
    /**
     * Cap set by show from the available height plus padding. It keeps MAX_VALUE until show has
     * run past its early returns.
     */
    public int resolvedHeight = Integer.MAX_VALUE;
    public int resolvedWidth = Integer.MAX_VALUE;
    /**
     * Set to minus the background's top padding, so the content lines up with the anchor rather
     * than with the background edge.
     */
    public int verticalOffset = 0;
    public int width = -2;
    /**
     * Passed as the gravity argument of showAsDropDown.
     */
    public int yOffset = 0;

    public DropDownPopup(Context context) {
        this.context = context;
        PopupWindow popupWindow = new PopupWindow(context);
        this.popupWindow = popupWindow;
        // Mode 1 is PopupWindow.INPUT_METHOD_NEEDED. The checks against 2, NOT_NEEDED, below are
        // false unless the mode is changed.
        popupWindow.setInputMethodMode(1);
    }

    public final void show() {
        int paddingBottom;
        int listViewPaddingBottom;
        int paddingTop2;
        UiFormEditText uiFormEditText = this.anchor;
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        // Returns quietly until the anchor is attached to a window.
        if (!uiFormEditText.isAttachedToWindow()) {
            return;
        }
        if (this.listView == null) {
            return;
        }
        PopupWindow popupWindow2 = this.popupWindow;
        Drawable background = popupWindow2.getBackground();
        Rect rect = this.backgroundPadding;
        int horizontalPadding = 0;
        if (background != null) {
            background.getPadding(rect);
            // Holds the total vertical padding. For example, padding of 8 top, 8 bottom, 4 left
            // and 4 right gives 16 here, 8 horizontal and a vertical offset of -8.
            paddingBottom = rect.bottom + rect.top;
            horizontalPadding = rect.left + rect.right;
            this.verticalOffset = -rect.top;
        } else {
            rect.setEmpty();
            paddingBottom = 0;
        }
        boolean z = popupWindow2.getInputMethodMode() == 2;
        int maxAvailableHeight = popupWindow2.getMaxAvailableHeight(
                this.anchor, this.verticalOffset, z);
        int i = this.height;
        int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels - horizontalPadding;
        this.resolvedHeight = Math.min(paddingBottom + maxAvailableHeight, Integer.MAX_VALUE);
        this.resolvedWidth = Math.min(horizontalPadding + widthPixels, Integer.MAX_VALUE);
        if (i == -1) {
            i = this.resolvedHeight;
        } else {
            int i2 = this.width;
            // Integer.MIN_VALUE is MeasureSpec AT_MOST and 1073741824 is EXACTLY. Wrap content may
            // use up to the screen width, while match parent or a fixed width is exact.
            if (i2 == -2) {
                widthPixels = View.MeasureSpec.makeMeasureSpec(widthPixels, Integer.MIN_VALUE);
            } else if (i2 == -1) {
                widthPixels = View.MeasureSpec.makeMeasureSpec(widthPixels, 1073741824);
            } else {
                widthPixels = View.MeasureSpec.makeMeasureSpec(i2, 1073741824);
            }
            this.listView.measure(widthPixels, View.MeasureSpec.makeMeasureSpec(maxAvailableHeight, Integer.MIN_VALUE));
            int measuredHeight = this.listView.getMeasuredHeight();
            // The list's padding is added only when the list measured taller than zero.
            if (measuredHeight > 0) {
                listViewPaddingBottom = this.listView.getPaddingBottom();
                paddingTop2 = this.listView.getPaddingTop();
            } else {
                listViewPaddingBottom = 0;
                paddingTop2 = 0;
            }
            // For example, a measured height of 300 with 16 of background padding and no list
            // padding gives 316, which is then capped at resolvedHeight.
            i = Math.min(measuredHeight + (paddingBottom + listViewPaddingBottom + paddingTop2), this.resolvedHeight);
        }
        boolean z2 = popupWindow2.getInputMethodMode() == 2;
        // 1002 is WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
        popupWindow2.setWindowLayoutType(1002);
        if (popupWindow2.isShowing()) {
            if (this.height == -1) {
                int i4 = this.width;
                // For a match-parent height, the width is set to -1 only when the width is also
                // match parent. Otherwise it is set to 0, before the final size is applied by
                // update.
                int i5 = i4 == -1 ? -1 : 0;
                if (z2) {
                    popupWindow2.setWidth(i5);
                    popupWindow2.setHeight(0);
                } else {
                    popupWindow2.setWidth(i5);
                    popupWindow2.setHeight(-1);
                }
            }
            int i6 = this.width;
            if (i6 == -1) {
                i6 = -1;
            } else if (i6 == -2) {
                // A wrap-content width follows the anchor's current width.
                i6 = this.anchor.getWidth();
            }
            int min = Math.min(i6, this.resolvedWidth);
            if (min < 0) {
                min = -1;
            }
            int i7 = this.height;
            if (i7 != -1) {
                if (i7 != -2) {
                    i = i7;
                }
            } else if (!z2) {
                i = -1;
            }
            int min2 = Math.min(i, this.resolvedHeight);
            if (min2 < 0) {
                min2 = -1;
            }
            popupWindow2.setOutsideTouchable(true);
            // A resolved height of zero closes the window and drops the list. An
            // IllegalArgumentException from dismiss is swallowed, and the method then returns.
            if (min2 == 0) {
                try {
                    popupWindow2.dismiss();
                    popupWindow2.setContentView(null);
                    this.listView = null;
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            }
            popupWindow2.update(this.anchor, 0, this.verticalOffset, min, min2);
            return;
        }
        int i10 = this.width;
        int min5 = Math.min(i10 == -1 ? -1 : i10 == -2 ? this.anchor.getWidth() : i10, this.resolvedWidth);
        int i11 = this.height;
        // Match parent (-1) is kept as -1, wrap content takes the measured height, and a positive
        // height is used as given. Each is capped at resolvedHeight.
        if (i11 != -1) {
            i11 = i11 == -2 ? i : i11;
        }
        int min6 = Math.min(i11, this.resolvedHeight);
        popupWindow2.setWidth(min5);
        popupWindow2.setHeight(min6);
        popupWindow2.setClippingEnabled(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.showAsDropDown(this.anchor, 0, this.verticalOffset, this.yOffset);
    }
}
