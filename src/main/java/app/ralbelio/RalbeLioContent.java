/*
 * Supplies Compose content for a RalbeLioFragment as a function of a Composer and change flags,
 * with switching_field picking the body. Mode 0 draws a surface whose content is this same class
 * in mode 1. Every other value obtains an AccountDetailsViewModel for the current
 * ViewModelStoreOwner and renders it. Both branches skip their work when shouldExecute declines
 * and return Unit.
 */
package app.ralbelio;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.accountdetails.mvvm.AccountDetailsViewModel;

import app.common3.CommonUtils2;

import app.compose.support.ComposeSupportHelpers;

import app.compose9.ViewModelStoreOwners;

import app.cache.state.ComposerUtils;

import app.presentation.he3.ScreenLambda;

import app.state3.InitializerRegistry;

import app.ui.compose12.UiHelpers;

import app.ui.vienna.ViennaUiUtils;

import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.brimemex.presentation.ui.topups.fragment.RalbeLioFragment;

public final class RalbeLioContent implements Function2 {
    public final RalbeLioFragment fragment;
    public final int switching_field;

    /**
     * i selects the branch in invoke: 0 for the surface wrapper, any other value for the
     * view-model content.
     */
    public RalbeLioContent(RalbeLioFragment ralbeLioFragment, int i) {
        this.switching_field = i;
        this.fragment = ralbeLioFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        final RalbeLioFragment accounttopupfragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A flag value whose low two bits equal 2 makes the first argument false, so
                // shouldExecute may skip this body; for example 2 or 6 gives false, while 0, 1 or
                // 5 gives true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The mode-1 instance is wrapped under a fixed key, so the surface's content
                    // comes back through invoke's default branch with the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1715205641, new RalbeLioContent(accounttopupfragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // changedInstance compares the fragment with the one from the previous
                    // composition, so a different fragment makes the check below build a fresh
                    // initializer.
                    boolean changedInstance = composer2.changedInstance(accounttopupfragment);
                    Object rememberedValue = composer2.rememberedValue();
                    // Otherwise the value from composer2.rememberedValue() is reused, so a new ScreenLambda is
                    // built only under this condition and the same initializer reaches
                    // createViewModel.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenLambda(accounttopupfragment, 4);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer2);
                    // Without an owner there is nowhere to look up the view model, so composition
                    // stops here with an IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The factory combines InitializerRegistry(2) with the remembered initializer.
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory and fall back to EmptyCreationExtras
                    // otherwise. The AccountDetailsViewModel obtained is passed to
                    // ViewModelContent.
                    UiHelpers.ViewModelContent((AccountDetailsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), current, null, CommonUtils2.createViewModel(AccountDetailsViewModel.class, new InitializerRegistry(2), function1), current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
