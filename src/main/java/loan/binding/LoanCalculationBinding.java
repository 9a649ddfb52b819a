/*
 * Gives field access to the 36 views of one screen rooted at a CoordinatorLayout, among them a
 * NestedScrollView, a UiLoanCalculationView, a switch, a progress bar, two buttons, two detail
 * cells and a long run of text views. The constructor copies each argument into a public final
 * field with no checks, so references never change afterwards and a null argument stays null.
 * getRoot returns the CoordinatorLayout. Here the parameters match the field names and declaration
 * order one to one, so a field's position in the list is also its argument position.
 */
package loan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView;
import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.GarroVoSwitch;
import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class LoanCalculationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the only CoordinatorLayout field.
     */
    public final CoordinatorLayout rootView;
    public final ConstraintLayout contentLayout;
    public final AppBarLayout appBar;
    /**
     * primaryButton and secondaryButton are both TorleVia, passed as the 4th and 8th arguments, so
     * only their position keeps them apart.
     */
    public final TorleVia primaryButton;
    public final ViennaTextView titleView;
    public final ProgressBar progressBar;
    public final ViennaTextView subtitleView;
    public final TorleVia secondaryButton;
    public final ViennaTextView labelView;
    /**
     * firstDetailCell and secondDetailCell share the ViennaSquircleIconDetailCell type, and
     * cellView is a separate ViennaSquircleCell; only argument position separates the two detail
     * cells.
     */
    public final ViennaSquircleIconDetailCell firstDetailCell;
    public final GarroVoSwitch switchView;
    /**
     * The left, center and right value views are adjacent ViennaTextView parameters, so a swap
     * among them compiles and binds each to the wrong slot.
     */
    public final ViennaTextView leftValueView;
    public final ViennaTextView centerValueView;
    public final ViennaTextView rightValueView;
    public final UiLoanCalculationView calculationView;
    public final ImageView iconView;
    public final ViennaTextView hintView;
    public final ConstraintLayout summaryLayout;
    public final UiAmountTextView amountView;
    public final ViennaTextView feeView;
    public final ViennaTextView periodView;
    public final ViennaTextView totalView;
    public final NestedScrollView scrollView;
    public final ViennaSquircleIconDetailCell secondDetailCell;
    public final ViennaTextView noteView;
    public final ImageView chevronIcon;
    public final ViennaSquircleCell cellView;
    public final ImageView badgeIcon;
    public final ViennaTextView footerTextView;
    public final ViennaTextView disclaimerView;
    public final Toolbar toolbar;
    public final View separatorView;
    public final Space spacer;
    /**
     * Three extra text views with only ordinal names come last in the argument list; nothing here
     * ties them to particular content.
     */
    public final ViennaTextView extraViewOne;
    public final ViennaTextView extraViewTwo;
    public final ViennaTextView extraViewThree;

    /**
     * Takes 36 arguments in field order, 16 of them ViennaTextView and 3 ImageView, so the
     * compiler cannot catch most misorderings; keep call sites aligned with this list.
     */
    public LoanCalculationBinding(CoordinatorLayout rootView, ConstraintLayout contentLayout, AppBarLayout appBar, TorleVia primaryButton, ViennaTextView titleView, ProgressBar progressBar, ViennaTextView subtitleView, TorleVia secondaryButton, ViennaTextView labelView, ViennaSquircleIconDetailCell firstDetailCell, GarroVoSwitch switchView, ViennaTextView leftValueView, ViennaTextView centerValueView, ViennaTextView rightValueView, UiLoanCalculationView calculationView, ImageView iconView, ViennaTextView hintView, ConstraintLayout summaryLayout, UiAmountTextView amountView, ViennaTextView feeView, ViennaTextView periodView, ViennaTextView totalView, NestedScrollView scrollView, ViennaSquircleIconDetailCell secondDetailCell, ViennaTextView noteView, ImageView chevronIcon, ViennaSquircleCell cellView, ImageView badgeIcon, ViennaTextView footerTextView, ViennaTextView disclaimerView, Toolbar toolbar, View separatorView, Space spacer, ViennaTextView extraViewOne, ViennaTextView extraViewTwo, ViennaTextView extraViewThree) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
        this.firstDetailCell = firstDetailCell;
        this.switchView = switchView;
        this.leftValueView = leftValueView;
        this.centerValueView = centerValueView;
        this.rightValueView = rightValueView;
        this.calculationView = calculationView;
        this.iconView = iconView;
        this.hintView = hintView;
        this.summaryLayout = summaryLayout;
        this.amountView = amountView;
        this.feeView = feeView;
        this.periodView = periodView;
        this.totalView = totalView;
        this.scrollView = scrollView;
        this.secondDetailCell = secondDetailCell;
        this.noteView = noteView;
        this.chevronIcon = chevronIcon;
        this.cellView = cellView;
        this.badgeIcon = badgeIcon;
        this.footerTextView = footerTextView;
        this.disclaimerView = disclaimerView;
        this.toolbar = toolbar;
        this.separatorView = separatorView;
        this.spacer = spacer;
        this.extraViewOne = extraViewOne;
        this.extraViewTwo = extraViewTwo;
        this.extraViewThree = extraViewThree;
    }

    /**
     * Exposes the stored CoordinatorLayout as a plain View, as ViewBinding requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
