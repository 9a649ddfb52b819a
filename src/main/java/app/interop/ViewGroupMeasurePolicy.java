/*
 * Adjusts window insets for a view group in its onStart and onProgress overrides, with kind
 * choosing the behavior. Kind 0 treats the group as a ViewFactoryHolder and any other value treats
 * it as a PopupLayout. For popups, both methods shrink the insets by the gap between the popup's
 * edges and its first child, unless ignoreInsetsOffset is set. For the holder, onProgress returns
 * the result of the holder's f. onStart reduces both bounds by the node's distance from the outer
 * limits, but only while its tail node is attached.
 */
package app.interop;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

import app.color2.Insets2;
import app.common.result.MultiRoleHolder;
import app.data.AccrualCategoryItem;
import app.ui.popup.PopupLayout;
import app.utils.StringResources;
import app.window.ListPagingSource;
import app.window.RefreshTokenRepository;
import app.window.WindowInsetsCompat;

public final class ViewGroupMeasurePolicy extends RefreshTokenRepository {

    public final int kind;
    public final ViewGroup group;

    public ViewGroupMeasurePolicy(ViewGroup viewGroup, int kind) {
        super(1);
        this.kind = kind;
        this.group = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        int i = kind;
        ViewGroup group = this.group;
        switch (i) {
            case 0:
                AndroidViewHolder holder = (ViewFactoryHolder) group;
                AccessViaEmailViewEventHandler unused = AndroidViewHolder.O;
                return holder.f(insets);
            default:
                PopupLayout popup = (PopupLayout) group;
                if (popup.ignoreInsetsOffset) {
                    return insets;
                }

                WindowInsetsCompat compat;
                // The gaps are measured against child 0 only and clamped at 0, so a child that
                // overhangs an edge adds nothing there. For example, a popup 1000 wide with a
                // child spanning 100 to 900 gives left 100 and right 100.
                View child = popup.getChildAt(0);
                int max = Math.max(0, child.getLeft());
                int max2 = Math.max(0, child.getTop());
                int max3 = Math.max(0, popup.getWidth() - child.getRight());
                int max4 = Math.max(0, popup.getHeight() - child.getBottom());
                // When all four gaps are 0, the same insets object is returned instead of a new
                // one.
                if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                    compat = insets.impl.inset(max, max2, max3, max4);
                } else {
                    compat = insets;
                }
                return compat;
        }
    }

    @Override
    public final MultiRoleHolder onStart(ListPagingSource listPagingSource, MultiRoleHolder multiRoleHolder) {
        int i = kind;
        ViewGroup group = this.group;
        MultiRoleHolder multiRoleHolder2 = multiRoleHolder;
        switch (i) {
            case 0:
                ViewFactoryHolder holder = (ViewFactoryHolder) group;
                AccrualCategoryItem accrualCategoryItem = holder.N.U.c;
                // When the tail node is not attached, the bounds are returned unchanged.
                boolean attached = accrualCategoryItem.tailNode.isAttached;
                if (attached) {
                    MultiRoleHolder multiRoleHolder1;
                    // Left and top are the node's rounded root position, each clamped at 0; a node
                    // at (-5, 40) gives left 0 and top 40.
                    long t0 = StringResources.roundOffset(accrualCategoryItem.toRootPosition(0));
                    int i5 = (int) (t0 >> 32);
                    if (i5 < 0) {
                        i5 = 0;
                    }
                    int i6 = (int) (t0 & 4294967295L);
                    if (i6 < 0) {
                        i6 = 0;
                    }
                    // The high and low halves of this packed long serve as the far x and y limits
                    // that the node's bottom-right corner is measured against.
                    long a = d0_2.e(accrualCategoryItem).a();
                    int i7 = (int) (a & 4294967295L);
                    long size = accrualCategoryItem.size;
                    // size packs width in the high 32 bits and height in the low 32 bits. Each int
                    // is converted to float and repacked as an offset, so toRootPosition gives the
                    // root position of the bottom-right corner.
                    long t02 = StringResources.roundOffset(accrualCategoryItem.toRootPosition((Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L) | ((long) Float.floatToRawIntBits((int) (size >> 32)) << 32)));
                    int i8 = (int) (a >> 32);
                    int i9 = (int) (t02 >> 32);
                    // Right and bottom are the limit minus the corner, clamped at 0; a limit of
                    // 1080 with the corner at 1000 gives 80.
                    int i10 = i8 - i9;
                    if (i10 < 0) {
                        i10 = 0;
                    }
                    int i11 = i7 - ((int) (t02 & 4294967295L));
                    if (i11 < 0) {
                        i11 = 0;
                    }
                    // Both bound insets get the same four amounts through AndroidViewHolder.e;
                    // when all four are 0, the original holder is kept.
                    if ((i5 != 0) || (i6 != 0) || (i10 != 0) || (i11 != 0)) {
                        multiRoleHolder1 = new MultiRoleHolder(1, AndroidViewHolder.e((Insets2) multiRoleHolder.first, i5, i6, i10, i11), AndroidViewHolder.e((Insets2) multiRoleHolder.second, i5, i6, i10, i11));
                    } else {
                        multiRoleHolder1 = multiRoleHolder;
                    }
                    multiRoleHolder2 = multiRoleHolder1;
                }
                return multiRoleHolder2;
            default:
                PopupLayout popup = (PopupLayout) group;
                if (popup.ignoreInsetsOffset) {
                    return multiRoleHolder;
                }

                MultiRoleHolder bounds;
                View child = popup.getChildAt(0);
                // This is the same child-gap measurement as in onProgress. The gaps become one
                // Insets2, which WindowInsetsCompat.insetInsets applies to both the first and
                // second bounds.
                int max = Math.max(0, child.getLeft());
                int max2 = Math.max(0, child.getTop());
                int max3 = Math.max(0, popup.getWidth() - child.getRight());
                int max4 = Math.max(0, popup.getHeight() - child.getBottom());
                if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                    Insets2 anchor = Insets2.of(max, max2, max3, max4);

                    bounds = new MultiRoleHolder(1, WindowInsetsCompat.insetInsets((Insets2) multiRoleHolder.first, anchor.left, anchor.top, anchor.right, anchor.bottom), WindowInsetsCompat.insetInsets((Insets2) multiRoleHolder.second, anchor.left, anchor.top, anchor.right, anchor.bottom));
                } else {
                    bounds = multiRoleHolder;
                }
                return bounds;
        }
    }
}
