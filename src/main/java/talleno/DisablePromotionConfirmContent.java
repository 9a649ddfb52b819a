/*
 * Compose content for DisablePromotionConfirmFragment, built as one Function2 whose kind selects
 * the layer. Kind 0 draws a Vienna surface whose content is a new instance of this class with kind
 * 1. Any other kind lays out a salary sheet that starts expanded and receives a slot lambda,
 * remembered animation state and the shared PromotionDefaults.defaultSpec. Both kinds take the
 * Composer and an Integer of change flags and return Unit.
 */
package talleno;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.compose7.AnimationHolder;
import app.compose7.BankContinuationRoot;

import app.goal.settings.DispatchingLambda;

import app.screens3.ComposeSlotLambda;

import app.ui.theme.IconDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;
import app.cache.state.ComposerUtils;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.eldalin.presentation.ui.fragment.DisablePromotionConfirmFragment;

public final class DisablePromotionConfirmContent implements Function2 {
    public final int kind;
    public final DisablePromotionConfirmFragment fragment;

    public DisablePromotionConfirmContent(DisablePromotionConfirmFragment screen, int kind) {
        this.kind = kind;
        this.fragment = screen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisablePromotionConfirmFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // A value of 2 in the two low bits of $changed passes false as the first argument,
                // letting the composer skip this group when nothing forces a run; a skipped group
                // must call skipToGroupEnd so the composer stays in step.
                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The kind-1 instance, wrapped under key -543072823, becomes the surface's
                    // content, so the sheet is drawn inside the surface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-543072823, new DisablePromotionConfirmContent(fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // The sheet's animation state starts from the Expanded value.
                    AnimationHolder animation = AnimationHolder.Expanded;
                    // A new DispatchingLambda is built and passed to B only when J reports a
                    // change or H returned Composer.Companion.getEmpty(). Otherwise the stored object is reused.
                    boolean changed = composer2.changedInstance(fragment);
                    Object obj3 = composer2.rememberedValue();
                    if (changed || obj3 == Composer.Companion.getEmpty()) {
                        obj3 = new DispatchingLambda(fragment, 9);
                        composer2.updateRememberedValue(obj3);
                    }
                    // The slot lambda comes from ComposeSlotLambda kind 7 under key 406366424, and
                    // obj3 is handed to the animation state as its Function1, so the remembered
                    // DispatchingLambda reaches the sheet through its host.
                    BankContinuationRoot.SalarySheet(ComposerUtils.rememberUpdatedFunction(406366424, new ComposeSlotLambda(fragment, 7), composer2), b3_2.c, BankContinuationRoot.rememberSalarySheetHost(BankContinuationRoot.rememberAnimationState(animation, (Function1) obj3, composer2, 2), composer2, 2), null, 0, false, IconDefaults.icon, 0.0F, ColorTokens.INSTANCE.dynamicColorLowerG(composer2), 0L, 0, ColorValue.g, 0L, PromotionDefaults.defaultSpec, composer2, 54, 200064, 19192);
                } else {
                    // Same skip path as kind 0, required whenever shouldExecute returns false.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
