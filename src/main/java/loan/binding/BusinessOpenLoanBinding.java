/*
 * Gives field access to the 32 views of one screen rooted at a CoordinatorLayout, among them two
 * buttons, an app bar, a toolbar, an expandable section, a progress form and many text views. The
 * constructor copies each argument into a public final field with no checks, so references never
 * change afterwards and a null argument stays null. getRoot hands back the CoordinatorLayout for
 * attaching the whole tree. The class has no logic of its own; showing, hiding or filling these
 * views is done by its callers.
 */
package loan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.telvoro.ui.component.business.loan.loanconfigview.UiBusinessOpenPelraRaView;
import ru.telvoro.ui.view.UiProgressFormView;
import ru.telvoro.ui.view.UiTextView;
import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class BusinessOpenLoanBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters, so match them by
     * name, not by position, when reading one against the other.
     */
    public final TorleVia actionButton;
    public final AppBarLayout appBar;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout buttonRow;
    public final ConstraintLayout cardLayout;
    public final ViennaTextView captionView;
    public final ViennaTextView subtitleView;
    public final ViennaTextView labelView;
    public final ViennaTextView titleView;
    public final ViennaTextView valueView;
    public final UiAmountTextView amountView;
    public final TorleVia secondaryButton;
    public final ViennaTextView secondaryValueView;
    public final UiAmountTextView secondaryAmountView;
    /**
     * Filled from the constructor's valueView2 parameter, the 22nd argument, which sits between
     * iconView and contentLayout; no parameter is named hintView.
     */
    public final ViennaTextView hintView;
    public final ViennaTextView amountLabel;
    public final ViennaTextView summaryView;
    public final ImageView iconView;
    public final ImageView badgeIcon;
    public final ViennaTextView noteView;
    public final ViennaTextView rateView;
    public final ConstraintLayout detailsLayout;
    /**
     * divider and separatorView are both plain Views, passed as the 20th and 28th constructor
     * arguments.
     */
    public final View divider;
    public final View separatorView;
    public final ConstraintLayout footerLayout;
    public final ExpandableLayout expandableSection;
    public final UiProgressFormView progressForm;
    public final UiBusinessOpenPelraRaView pelraRaView;
    public final UiTextView infoView;
    public final ConstraintLayout contentLayout;
    /**
     * Returned by getRoot; it is the only CoordinatorLayout field, passed as the first constructor
     * argument.
     */
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    /**
     * Takes 32 views by position, 11 of them ViennaTextView and 5 ConstraintLayout, so swapping
     * two arguments of the same type still compiles and binds the wrong views; keep call sites in
     * exactly this order.
     */
    public BusinessOpenLoanBinding(CoordinatorLayout rootView, TorleVia actionButton, AppBarLayout appBar, ViennaTextView captionView, ConstraintLayout cardLayout, ViennaTextView subtitleView, ExpandableLayout expandableSection, ViennaTextView labelView, ViennaTextView titleView, ViennaTextView valueView, TorleVia secondaryButton, ConstraintLayout footerLayout, ViennaTextView amountLabel, UiBusinessOpenPelraRaView pelraRaView, ViennaTextView summaryView, UiAmountTextView amountView, ConstraintLayout detailsLayout, ViennaTextView rateView, UiProgressFormView progressForm, View divider, ImageView iconView, ViennaTextView valueView2, ConstraintLayout contentLayout, UiTextView infoView, LinearLayout buttonRow, ViennaTextView noteView, Toolbar toolbar, View separatorView, ViennaTextView secondaryValueView, UiAmountTextView secondaryAmountView, ConstraintLayout bottomLayout, ImageView badgeIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.captionView = captionView;
        this.cardLayout = cardLayout;
        this.subtitleView = subtitleView;
        this.expandableSection = expandableSection;
        this.labelView = labelView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.amountLabel = amountLabel;
        this.pelraRaView = pelraRaView;
        this.summaryView = summaryView;
        this.amountView = amountView;
        this.detailsLayout = detailsLayout;
        this.rateView = rateView;
        this.progressForm = progressForm;
        this.divider = divider;
        this.iconView = iconView;
        this.hintView = valueView2;
        this.contentLayout = contentLayout;
        this.infoView = infoView;
        this.buttonRow = buttonRow;
        this.noteView = noteView;
        this.toolbar = toolbar;
        this.separatorView = separatorView;
        this.secondaryValueView = secondaryValueView;
        this.secondaryAmountView = secondaryAmountView;
        this.bottomLayout = bottomLayout;
        this.badgeIcon = badgeIcon;
    }

    /**
     * Satisfies ViewBinding by returning the stored CoordinatorLayout, widened to View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
