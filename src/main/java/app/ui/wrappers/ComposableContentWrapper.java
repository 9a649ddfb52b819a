/*
 * Function2 taking a Composer and an Integer that renders the held StableList with one of three
 * composables chosen by kind: 0 calls QualeTraSections.SectionList, 1 calls
 * BannerOfferComposablesKt.renderAdvantages, and any other value calls
 * ProductItemSection.ProductChips. Each branch passes k_2.w(1) as the last argument and returns
 * Unit.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import collections.StableList;
import app.ui2.BannerOfferComposablesKt;
import app.ui.filter.ProductItemSection;

public final class ComposableContentWrapper implements Function2 {

    public final StableList content;
    public final int kind;

    /**
     * The middle int is neither stored nor read.
     */
    public ComposableContentWrapper(StableList listFormatter, int i2, int i) {
        this.kind = i;
        this.content = listFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int w2 = k_2.w(1);
                QualeTraSections.SectionList(this.content, composer, w2);
                return Unit.INSTANCE;
            case 1:
                int w3 = k_2.w(1);
                BannerOfferComposablesKt.renderAdvantages(this.content, composer, w3);
                return Unit.INSTANCE;
            default:
                int w = k_2.w(1);
                ProductItemSection.ProductChips(this.content, composer, w);
                return Unit.INSTANCE;
        }
    }
}
