/*
 * Wraps the root of one of several product-opening layouts together with a header, content and
 * footer view, and records in kind which concrete root type getRoot casts to. Three constructors
 * cover a generic case with an explicit kind, a LinearLayout root with an expandable content area,
 * and the broker account picker, which always records kind 4. Every value is stored as given;
 * nothing is looked up or validated.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.telvoro.torretec.presentation.ui.customView.TorreTecNameView;
import ru.telvoro.elrarix.ui.view.BrokerAccountPicker;
import ru.telvoro.dalrarel.presentation.view.ChartTypeSwitcher;
import ru.telvoro.rmobile.view.oneclick.OneClickNameView;
import ru.telvoro.ui.view.openproduct.UiExpandableTextListView;
import ru.telvoro.ui.view.openproduct.UiProductBenefitsCcView;
import ru.telvoro.ui.view.openproduct.UiProductPropositionsListView;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ProductOpenBinding implements ViewBinding {
	
	public final int kind;

    public final ViewGroup root;

   /**
    * Typed as plain View because each constructor supplies different widget types for the same
    * three slots.
    */
   public final View headerView, contentView, footerView;

    /**
     * Generic form: the caller picks kind to match the actual class of rootView, e.g. a
     * ConstraintLayout root with kind 1 or 5.
     */
    public ProductOpenBinding(ViewGroup rootView, View header, View content, View footer, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.headerView = header;
        this.contentView = content;
        this.footerView = footer;
    }
    
    @Override
    public View getRoot() {

        // Casts by kind: 0 ChartTypeSwitcher; 1, 5 and unknown values ConstraintLayout; 2
        // TorreTecNameView; 3 OneClickNameView; 4 BrokerAccountPicker; 6 and 7 LinearLayout; 8 to
        // 10 the three openproduct views. A root of the wrong type throws ClassCastException here.
        switch (kind) {
		case 0: {
			return (ChartTypeSwitcher)root;
		}
		case 1: {
			return (ConstraintLayout)root;
		}
		case 2: {
			return (TorreTecNameView)root;
		}
		case 3: {
			return (OneClickNameView)root;
		}
		case 4: {
			return (BrokerAccountPicker)root;
		}
		case 5: {
			return (ConstraintLayout)root;
		}
		case 6: {
			return (LinearLayout)root;
		}
		case 7: {
			return (LinearLayout)root;
		}
		case 8: {
			return (UiExpandableTextListView)root;
		}
		case 9: {
			return (UiProductBenefitsCcView)root;
		}
		case 10: {
			return (UiProductPropositionsListView)root;
		}
		
		default:	
			return (ConstraintLayout)root;
		}
    }

    /**
     * Stores the ImageView as headerView and the ExpandableLayout as contentView; with kind 6 or 7
     * getRoot casts this LinearLayout root to LinearLayout and succeeds.
     */
    public ProductOpenBinding(LinearLayout rootView, ImageView titleView, ExpandableLayout contentView, LinearLayout footerView, ConstraintLayout extra, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.headerView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * Fixes kind at 4 so getRoot casts to BrokerAccountPicker; the parameters arrive as content,
     * header, footer, unlike the other constructors.
     */
    public ProductOpenBinding(BrokerAccountPicker rootView, ViennaTextView content, AppCompatImageView header, ViennaTextView footer) {
        this.kind = 4;
        this.root = rootView;
        this.contentView = content;
        this.headerView = header;
        this.footerView = footer;
    }
}
