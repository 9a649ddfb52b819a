/*
 * Wraps either of two row layouts behind one set of field names, so callers read the same fields
 * whichever constructor built the binding. The fields are typed only as specifically as both
 * variants allow, View or TextView. A caller that needs variant-specific behaviour has to check
 * viewType and cast. getRoot hands back the stored root layout in both cases.
 */
package viewbinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.elrarix.ui.view.BrokerPerformanceView;
import ru.telvoro.elrarix.ui.view.QualaNorHeaderView;
import ru.telvoro.elrarix.ui.view.ticker.TickerView;
import ru.telvoro.ui.view.UiWrapWidthTextView;
import ru.telvoro.ui.view.openproduct.UiProductPropositionView;
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView;
import ru.telvoro.alrazo.widget.ViennaTextView;

/**
 * Wraps one of two row layouts. viewType records which constructor ran: 1 for
 * UiProductPropositionView, 0 for QualaNorHeaderView.
 */
public final class ProductPropositionBinding implements ViewBinding {

    /**
     * Only 0 and 1 are ever assigned, and getRoot treats every value other than 0 as the
     * proposition variant.
     */
    public final int viewType;

    /**
     * Both root types are assigned to this field, so each of them must extend ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Holds a Button in the proposition variant and a ViennaTextView in the header variant;
     * TextView is the type they share.
     */
    public final TextView actionView;
    public final View iconView;
    public final View skeletonView;
    /**
     * Holds a TextView for proposition rows and a TickerView for header rows.
     */
    public final View tickerView;
    public final TextView titleView;
    public final View badgeView;
    public final TextView subtitleView;
    public final View loadingView;
    public final TextView valueView;
    public final View performanceView;
    public final View footerView;

    /**
     * The parameter order differs from the field order and from the other constructor, so callers
     * must follow this signature. For example, badgeView is the eleventh argument here but the
     * seventh in the header constructor.
     */
    public ProductPropositionBinding(
            final UiProductPropositionView rootLayout,
            final Button actionView,
            final TextView titleView,
            final TextView subtitleView,
            final TextView valueView,
            final TextView iconView,
            final TextView skeletonView,
            final TextView loadingView,
            final ImageView footerView,
            final TextView tickerView,
            final UiWrapWidthTextView badgeView,
            final TextView performanceView) {
        viewType = 1;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.skeletonView = skeletonView;
        this.loadingView = loadingView;
        this.footerView = footerView;
        this.tickerView = tickerView;
        this.badgeView = badgeView;
        this.performanceView = performanceView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both branches return the same object stored in rootLayout. The casts only narrow its
        // static type, and the constructors already fix that type.
        switch (viewType) {
            case 0: {
                return (QualaNorHeaderView) rootLayout;
            }
            default: {
                return (UiProductPropositionView) rootLayout;
            }
        }
    }

    /**
     * QualaNorHeaderView variant. Here iconView is a LinearLayout and footerView a
     * skeleton, unlike the other variant.
     */
    public ProductPropositionBinding(
            final QualaNorHeaderView rootLayout,
            final ViennaTextView actionView,
            final LinearLayout iconView,
            final ViennaSkeletonView skeletonView,
            final TickerView tickerView,
            final ViennaTextView titleView,
            final AppCompatImageView badgeView,
            final ViennaTextView subtitleView,
            final ViennaSkeletonView loadingView,
            final ViennaTextView valueView,
            final BrokerPerformanceView performanceView,
            final ViennaSkeletonView footerView) {
        // Marks the header variant, which selects case 0 in getRoot.
        viewType = 0;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.iconView = iconView;
        this.skeletonView = skeletonView;
        this.tickerView = tickerView;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.loadingView = loadingView;
        this.valueView = valueView;
        this.performanceView = performanceView;
        this.footerView = footerView;
    }
}
