/*
 * Holds the views of one of four product layouts behind the ViewBinding interface, with variant
 * choosing the class getRoot casts the root to. Each constructor fills the same seven view fields
 * differently. The general constructor takes text views and any variant. The StatementView and
 * LanvaNexViewImpl constructors fix variants 2 and 1 and put other view types into the same
 * fields.
 */
package productviews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import valsarel.ValsaRelContent;

import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl;
import ru.telvoro.velbezo.presentation.ui.customview.VelbeZoProgramView;
import ru.telvoro.rmobile.view.card.StatementView;
import ru.telvoro.rmobile.view.common.TwoTextView;
import ru.telvoro.ui.view.UiBankCardImageView;
import ru.telvoro.ui.view.amount.UiAmountTextView;
import ru.telvoro.ui.view.openproduct.UiProductFeaturesView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ProductDetailBinding implements ViewBinding {
    // Layout held by this binding: 0 insurance program, 1 credit card detail, 2 statement, otherwise product features
    public final int variant;

    public final ViewGroup rootView;

    public final View titleView;

    public final View subtitleView;

    public final View firstInfoView;

    public final View secondInfoView;

    /**
     * Typed as Object because, depending on the constructor, it holds a plain View, a LinearLayout
     * or a ValsaRelContent.
     */
    public final Object extraView;

    public final View actionView;

    /**
     * The variant passed here must match the root's real class, because getRoot casts according to
     * variant.
     */
    public ProductDetailBinding(ViewGroup viewGroup, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, View view2, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.firstInfoView = textView3;
        this.secondInfoView = textView4;
        this.extraView = view;
        this.actionView = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The cast throws ClassCastException if rootView is not the class named for the variant.
        // For example, variant 2 needs a StatementView and variant 3 a UiProductFeaturesView.
        switch (this.variant) {
            case 0:
                return (VelbeZoProgramView) this.rootView;
            case 1:
                return (LanvaNexViewImpl) this.rootView;
            case 2:
                return (StatementView) this.rootView;
            default:
                return (UiProductFeaturesView) this.rootView;
        }
    }

    /**
     * The slots hold different views here: titleView holds the amount text, subtitleView a
     * FrameLayout, extraView a LinearLayout and the two info fields the TwoTextViews.
     */
    public ProductDetailBinding(StatementView statementView, UiAmountTextView uiAmountTextView, LinearLayout linearLayout, FrameLayout frameLayout, TwoTextView twoTextView, TwoTextView twoTextView2, ImageView imageView) {
        this.variant = 2;
        this.rootView = statementView;
        this.titleView = uiAmountTextView;
        this.extraView = linearLayout;
        this.subtitleView = frameLayout;
        this.firstInfoView = twoTextView;
        this.secondInfoView = twoTextView2;
        this.actionView = imageView;
    }

    /**
     * In this layout titleView holds the app bar and subtitleView the ViennaTextView. The two info
     * fields hold the card image and the collapsing toolbar, and actionView holds the Toolbar.
     */
    public ProductDetailBinding(LanvaNexViewImpl lanvaNexViewImpl, AppBarLayout appBarLayout, UiBankCardImageView uiBankCardImageView, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, ValsaRelContent valsaRelContent, Toolbar toolbar, ViennaTextView viennaTextView) {
        this.variant = 1;
        this.rootView = lanvaNexViewImpl;
        this.titleView = appBarLayout;
        this.firstInfoView = uiBankCardImageView;
        this.secondInfoView = collapsingToolbarLayout;
        this.extraView = valsaRelContent;
        this.actionView = toolbar;
        this.subtitleView = viennaTextView;
    }
}
