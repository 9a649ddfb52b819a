/*
 * Composable content lambdas for the Me2Me screen, selected by the integer id passed at
 * construction. Id 0 draws a Vienna surface whose inner content is a second instance of this class
 * with id 1. Any other id renders the amount-input actions' content. Both branches take the
 * Composer and the changed-flags integer, and both return Unit.
 */
package app.me2me.fragment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import ru.telvoro.me2me.AmountInputActions;
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

public final class Me2MeContent implements Function2 {
    public final int classId;
    public final Me2MeFragment fragment;

    public Me2MeContent(Me2MeFragment me2MeFragment, int i) {
        this.classId = i;
        this.fragment = me2MeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        boolean z2 = false;
        int i = this.classId;
        Me2MeFragment me2MeFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = Me2MeFragment.$$delegatedProperties;
                // Bits 0-1 of the flags decide the first argument: a value of 2 gives 2 & 3 = 2
                // and so false, while 3 gives 3 & 3 = 3 and so true; the low bit goes along as the
                // second argument.
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                if (composer.shouldExecute(z2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(555687158, new Me2MeContent(me2MeFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr2 = Me2MeFragment.$$delegatedProperties;
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                // Same flag rule as case 0: the content renders, otherwise composer.skipToGroupEnd runs.
                if (composer.shouldExecute(z, intValue & 1)) {
                    ((AmountInputActions) me2MeFragment.amountInputActions.getValue()).renderContent(composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
