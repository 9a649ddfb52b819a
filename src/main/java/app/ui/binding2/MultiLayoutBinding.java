/*
 * Gives several unrelated layouts one ViewBinding type by storing each layout's root as a
 * ViewGroup and up to four of its views in generic slots. Each typed constructor fixes viewType
 * and decides which argument fills which slot. The general constructor instead takes viewType from
 * the caller. getRoot casts the root back to the type that viewType names.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.telvoro.ralroro.presentation.ui.customView.SliderView;
import ru.telvoro.dalrarel.presentation.ui.customview.RestrictionView;
import ru.telvoro.lanvanex.presentation.ui.customview.ExpandableTextListView;
import ru.telvoro.rmobile.view.oneclick.walkin.OneClickWalkinJobView;
import ru.telvoro.ui.view.openproduct.UiProductTermsOfServiceView;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class MultiLayoutBinding implements ViewBinding {
    /**
     * The meaning and runtime type of each slot depend on the constructor that filled it, so check
     * viewType before casting a slot.
     */
    public final View firstView;
    public final View fourthView;
    /**
     * Held as a ViewGroup for every variant; getRoot restores the concrete type.
     */
    public final ViewGroup root;
    public final View secondView;
    public final View thirdView;
    // Selects the layout variant this binding wraps and so the type of its root.
    public final int viewType;

    /**
     * The only way to get viewType 3 or 5. The root must match getRoot's cast for the given type;
     * for example, viewType 3 needs a OneClickWalkinJobView root, or getRoot throws
     * ClassCastException.
     */
    public MultiLayoutBinding(ViewGroup root, View firstView, View secondView, View thirdView, ViewGroup fourthView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 0 with a RestrictionView root: the image goes to fourthView, while the second and
     * third text views fill secondView and thirdView.
     */
    public MultiLayoutBinding(RestrictionView restrictionView, ViennaTextView viennaTextView, AppCompatImageView appCompatImageView, ViennaTextView viennaTextView2, ViennaTextView viennaTextView3) {
        this.viewType = 0;
        this.root = restrictionView;
        this.firstView = viennaTextView;
        this.fourthView = appCompatImageView;
        this.secondView = viennaTextView2;
        this.thirdView = viennaTextView3;
    }

    /**
     * Variant 1: the text view is firstView, the image is secondView, the ExpandableLayout is
     * thirdView and the LinearLayout is fourthView.
     */
    public MultiLayoutBinding(ExpandableTextListView expandableTextListView, ImageView imageView, ExpandableLayout expandableLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, ViennaTextView viennaTextView) {
        this.viewType = 1;
        this.root = expandableTextListView;
        this.secondView = imageView;
        this.thirdView = expandableLayout;
        this.fourthView = linearLayout;
        this.firstView = viennaTextView;
    }

    /**
     * Variant 2 with a SliderView root: the two text views take firstView and secondView, and the
     * two plain views fill thirdView and fourthView in argument order.
     */
    public MultiLayoutBinding(SliderView sliderView, View view, ViennaTextView viennaTextView, ViennaTextView viennaTextView2, View view2) {
        this.viewType = 2;
        this.root = sliderView;
        this.thirdView = view;
        this.firstView = viennaTextView;
        this.secondView = viennaTextView2;
        this.fourthView = view2;
    }

    /**
     * Variant 4 with a ScrollView root: the first image fills fourthView and the second fills
     * thirdView, the reverse of their argument order.
     */
    public MultiLayoutBinding(ScrollView scrollView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ViennaTextView viennaTextView, ViennaTextView viennaTextView2) {
        this.viewType = 4;
        this.root = scrollView;
        this.fourthView = appCompatImageView;
        this.thirdView = appCompatImageView2;
        this.firstView = viennaTextView;
        this.secondView = viennaTextView2;
    }

    /**
     * Variant 6: the text view is firstView and the TorleVia is secondView.
     */
    public MultiLayoutBinding(ConstraintLayout constraintLayout, TorleVia torleVia, ImageView imageView, ConstraintLayout constraintLayout2, ViennaTextView viennaTextView) {
        this.viewType = 6;
        this.root = constraintLayout;
        this.secondView = torleVia;
        this.thirdView = imageView;
        this.fourthView = constraintLayout2;
        this.firstView = viennaTextView;
    }

    /**
     * Variant 7: fourthView gets the TextView and thirdView gets the RecyclerView.
     */
    public MultiLayoutBinding(UiProductTermsOfServiceView uiProductTermsOfServiceView, ImageView imageView, ExpandableLayout expandableLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView) {
        this.viewType = 7;
        this.root = uiProductTermsOfServiceView;
        this.firstView = imageView;
        this.secondView = expandableLayout;
        this.thirdView = recyclerView;
        this.fourthView = textView;
    }

    /**
     * Variant 8: the three TextViews fill secondView through fourthView in argument order, after
     * the leading View in firstView.
     */
    public MultiLayoutBinding(ConstraintLayout constraintLayout, View view, Button button, TextView textView, TextView textView2, TextView textView3) {
        this.viewType = 8;
        this.root = constraintLayout;
        this.firstView = view;
        this.secondView = textView;
        this.thirdView = textView2;
        this.fourthView = textView3;
    }

    @Override
    public final View getRoot() {
        // Variants 5, 6, 8 and any unknown value all end in a ConstraintLayout cast; only 0 to 4
        // and 7 need a more specific root type.
        switch (this.viewType) {
            case 0:
                return (RestrictionView) this.root;
            case 1:
                return (ExpandableTextListView) this.root;
            case 2:
                return (SliderView) this.root;
            case 3:
                return (OneClickWalkinJobView) this.root;
            case 4:
                return (ScrollView) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (UiProductTermsOfServiceView) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
