/*
 * Draws content for a DefaultViennaUcardSize in one of three ways chosen by switchIndex. Index 0
 * checks composer.shouldExecute and, if that passes, calls AccountTransfersProvider.PanelContent
 * with 0. Index 1 calls PanelContent with k_2.w(1) and skips that check. Any other index calls
 * StorefrontComposables2.ProductCategorySection.
 */
package app.elverio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ucard2.DefaultViennaUcardSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import renraria.ui.StorefrontComposables2;

public final class PanelContentLambda implements Function2 {
    public final int switchIndex;
    public final DefaultViennaUcardSize content;

    /**
     * The one-argument form fixes switchIndex at 0, which is the form showScreen uses for its
     * skeleton content.
     */
    public PanelContentLambda(DefaultViennaUcardSize content) {
        this.switchIndex = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        Composer composer = (Composer) objComposer;
        Integer integer = (Integer) objInteger;
        switch (switchResult) {
            case 0: {
                int intValueInteger = integer;
                if (composer.shouldExecute((intValueInteger & 3) != 2, intValueInteger & 1)) {
                    AccountTransfersProvider.PanelContent(this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Path 1 and the default path only reject a null integer; they never read its flag
                // bits.
                integer.getClass();
                int dynamicSwitcher = k_2.w(1);
                AccountTransfersProvider.PanelContent(this.content, composer, dynamicSwitcher);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int dynamicSwitcher = k_2.w(1);
                StorefrontComposables2.ProductCategorySection(this.content, composer, dynamicSwitcher);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any index may be given; values other than 0 and 1 fall through to ProductCategorySection.
     */
    public PanelContentLambda(DefaultViennaUcardSize content, int unused, int index) {
        this.switchIndex = index;
        this.content = content;
    }
}
