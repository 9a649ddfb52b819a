/*
 * Renders the budget-creation route with a BudgetCreateViewModel whose initializer is built from
 * the screen bundle and the enabled flag. render caches that initializer in the composer slot and
 * looks up the current ViewModelStoreOwner. It then obtains the view model through
 * ComposeSupportHelpers and passes it to BudgetCreateRoute. isDarkTheme defers to StringFormatter.
 */
package app.budget.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.l2_2;

import app.budget.ui2.BudgetCreateScreenKt;
import app.budget.viewmodel.BudgetCreateViewModel;
import composehelpers.StringFormatter;
import app.compose.support.ComposeSupportHelpers;
import app.viewmodel.extras.EmptyCreationExtras;
import app.common3.CommonUtils2;
import app.state3.InitializerRegistry;
import app.compose9.ViewModelStoreOwners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class FlaggedScreenContent implements ComposeFragmentContent {
    public final boolean enabled;

    public FlaggedScreenContent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, -1555907152);
        boolean changedBundle = composer.changedInstance(bundle);
        boolean z = this.enabled;
        // The non-short-circuit | makes both change checks run on every pass, so each keeps its
        // own slot in step. A new l2_2 is built when either the bundle instance or enabled differs
        // from the last pass.
        boolean changed = changedBundle | composer.changed(z);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new l2_2(bundle, z);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // With no owner in scope there is nowhere to keep the view model, so rendering fails at
        // once.
        if (currentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner's default factory when it has one, otherwise
        // EmptyCreationExtras.EMPTY is used; the key passed is null.
        Object obtainViewModel = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BudgetCreateViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(BudgetCreateViewModel.class, new InitializerRegistry(2), function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
        BudgetCreateScreenKt.BudgetCreateRoute((BudgetCreateViewModel) obtainViewModel, composer, 0);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
