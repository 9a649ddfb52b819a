/*
 * Renders the lawyers conditions screen as composable content at two nesting levels, picked by
 * selector. Selector 0 draws a surface whose content is a remembered selector 1 instance. Selector
 * 1, or any other value, draws a ContainerCard whose content is a ScreenContentLambda built from
 * the same model. Both levels skip their body when shouldExecute returns false.
 */
package gartero.ui.compose;

import androidx.compose.runtime.Composer;

import app.bridge.ScreenContentLambda;
import app.cache.state.ComposerUtils;
import app.passport.ui.ContainerCard;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.gartero.presentation.model.LawyersConditionsModel;

public final class LawyersConditionsLambda implements Function2 {
    public final int selector;
    /**
     * Passed unchanged to every nested lambda this class creates.
     */
    public final LawyersConditionsModel model;

    public LawyersConditionsLambda(LawyersConditionsModel lawyersConditionsModel, int i) {
        this.selector = i;
        this.model = lawyersConditionsModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds a fresh selector 1 instance on each call, with rememberLambda under a
                    // fixed key supplying the surface content.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberLambda(-299769740, new LawyersConditionsLambda(this.model, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Only the content slot is supplied. Every other ContainerCard argument passed
                    // here is null, false or zero.
                    ContainerCard.ContainerCard(null, null, null, false, null, 0L, 0L, null, null, null, ComposerUtils.rememberLambda(-1592766330, new ScreenContentLambda(this.model, 9), composer2), composer2, 0, 6, 1023);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
