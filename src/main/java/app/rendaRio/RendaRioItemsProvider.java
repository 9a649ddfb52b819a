/*
 * Supplies list-adapter pieces for a RendaRioDetailFragment, with id choosing what invoke returns.
 * Id 0 builds an array of seven delegates: text, feature, spacer, numbered-list, portfolio, button
 * and link. Every other id reads a delegate array from the fragment's delegatesDelegate property
 * and wraps a copy of it in a CompositeAdapter.
 */
package app.rendaRio;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import paging2.PagingHelper;

import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.tellarex.presentation.ui.fragment.rendario.RendaRioDetailFragment;

import ui.textitem.PortfolioDelegate;
import ui.textitem.SpacerDelegate;
import ui.textitem.TextDelegate;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ui.textitem.RendaRioButtonDelegate;
import ui.textitem.RendaRioFeatureDelegate;
import ui.textitem.RendaRioLinkDelegate;
import ui.textitem.RendaRioNumberedListDelegate;

public final class RendaRioItemsProvider implements Function0 {

    public final int id;

    public final RendaRioDetailFragment fragment;

    public RendaRioItemsProvider(RendaRioDetailFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        RendaRioDetailFragment rendaRioDetailFragment = this.fragment;
        switch (i) {
            case 0:
                PagingHelper companion = RendaRioDetailFragment.Companion;
                // The button and link delegates get separate RendaRioClickListener instances for
                // the same fragment, told apart by 0 and 1.
                return new DelegateAdapter[]{new TextDelegate(), new RendaRioFeatureDelegate(), new SpacerDelegate(), new RendaRioNumberedListDelegate(), new PortfolioDelegate(), new RendaRioButtonDelegate(new RendaRioClickListener(rendaRioDetailFragment, 0)), new RendaRioLinkDelegate(new RendaRioClickListener(rendaRioDetailFragment, 1))};
            case 1:
                PagingHelper companion2 = RendaRioDetailFragment.Companion;
                // Index 1 of $$delegatedProperties is passed as the property metadata for
                // getValue, and the result is cast to DelegateAdapter[]; any other array type
                // throws ClassCastException here.
                DelegateAdapter[] textItemDiffCallbackArr = (DelegateAdapter[]) rendaRioDetailFragment.delegatesDelegate.getValue(rendaRioDetailFragment, RendaRioDetailFragment.$$delegatedProperties[1]);
                // Arrays.copyOf over the full length hands the adapter a new array as varargs, so
                // later writes to the stored array do not reach it.
                return new CompositeAdapter(Arrays.copyOf(textItemDiffCallbackArr, textItemDiffCallbackArr.length));
            // Any id other than 0 and 1 repeats case 1 exactly.
            default:
                PagingHelper companion3 = RendaRioDetailFragment.Companion;
                DelegateAdapter[] textItemDiffCallbackArr2 = (DelegateAdapter[]) rendaRioDetailFragment.delegatesDelegate.getValue(rendaRioDetailFragment, RendaRioDetailFragment.$$delegatedProperties[1]);
                return new CompositeAdapter(Arrays.copyOf(textItemDiffCallbackArr2, textItemDiffCallbackArr2.length));
        }
    }
}
