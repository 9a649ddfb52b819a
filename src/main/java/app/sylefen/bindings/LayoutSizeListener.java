/*
 * Waits until a container has a real size after layout, then stops listening and adjusts one view
 * of the owning fragment. The listener has to be registered on the container's own
 * ViewTreeObserver, because that is where it removes itself. Each onGlobalLayout call with zero
 * height or width just returns, so the check runs again on the next layout pass. Mode 0 asks a
 * SyleFenInfoFragment's contentLayout to lay out again. Mode 1 grows a
 * CreditCardTellaRexFragment's contentContainer bottom padding by the container height. Any other
 * mode sets a VelleLinRedesignedFragment's summaryLayout bottom padding to that height.
 */
package app.sylefen.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import loan.binding.BenefitsBinding;
import loan.binding.LoanCalculationBinding;

import ru.telvoro.core.view.CoreFragment;
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenInfoFragment;
import ru.telvoro.tellarex.presentation.ui.fragment.CreditCardTellaRexFragment;
import ru.telvoro.tellarex.presentation.ui.fragment.VelleLinRedesignedFragment;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks the branch in onGlobalLayout, and with it the concrete types that group and fragment
     * must have; every value other than 0 and 1 takes the default branch.
     */
    public final int mode;
    public final ViewGroup group;
    public final CoreFragment fragment;

    /**
     * The fragment must match mode: 0 needs SyleFenInfoFragment with a NestedScrollView, 1
     * needs CreditCardTellaRexFragment with a LinearLayout, and any other needs
     * VelleLinRedesignedFragment with a ConstraintLayout. A mismatch throws
     * ClassCastException.
     */
    public LayoutSizeListener(ViewGroup v, CoreFragment coreFragment, int mode) {
        this.mode = mode;
        group = v;
        fragment = coreFragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                NestedScrollView nestedScrollView = (NestedScrollView)group;
                if (nestedScrollView.getHeight() > 0 && nestedScrollView.getWidth() > 0) {
                    nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    nestedScrollView.getHeight();
                    nestedScrollView.getWidth();
                    ((SyleFenInfoFragment)fragment).getBinding().contentLayout.requestLayout();
                    return;
                }
                return;
            case 1:
                LinearLayout linearLayout = (LinearLayout)group;
                if (linearLayout.getHeight() > 0 && linearLayout.getWidth() > 0) {
                    // The listener is removed before the padding change, because that change
                    // itself triggers another layout. If it stayed registered, each pass would add
                    // the height again and the padding would keep growing.
                    linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int layoutHeight = linearLayout.getHeight();
                    linearLayout.getWidth();
                    BenefitsBinding binding = ((CreditCardTellaRexFragment)fragment).getBinding();
                    View view = binding.contentContainer;
                    int padding = view.getPaddingLeft();
                    View padding2 = binding.contentContainer;
                    // Only the bottom padding changes: with a 200 px container and an existing
                    // bottom padding of 16, it becomes 216, while left, top and right are written
                    // back unchanged.
                    view.setPadding(padding, padding2.getPaddingTop(), padding2.getPaddingRight(), padding2.getPaddingBottom() + layoutHeight);
                    return;
                }
                return;
            default:
                ConstraintLayout constraintLayout = (ConstraintLayout)group;
                if (constraintLayout.getHeight() > 0 && constraintLayout.getWidth() > 0) {
                    constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int layoutHeight2 = constraintLayout.getHeight();
                    constraintLayout.getWidth();
                    LoanCalculationBinding binding2 = ((VelleLinRedesignedFragment)fragment).getBinding();
                    View view2 = binding2.summaryLayout;
                    int padding3 = view2.getPaddingLeft();
                    View padding4 = binding2.summaryLayout;
                    // Unlike mode 1, the bottom padding is replaced rather than added to: a 200 px
                    // container gives a bottom padding of exactly 200, whatever it was before.
                    view2.setPadding(padding3, padding4.getPaddingTop(), padding4.getPaddingRight(), layoutHeight2);
                    return;
                }
                return;
        }
    }
}
