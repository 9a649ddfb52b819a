/*
 * Renders the Also screen as Compose fragment content. It recalls a view-model initializer and
 * obtains an AlsoViewModel from the current ViewModelStoreOwner. It then recalls the dependencies
 * holder from AlsoV2ComponentHolder and hands both to AlsoScreen. Remembered values are read from
 * the composer in a fixed order, so their sequence inside render must stay the same across
 * compositions.
 */
package app.also;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.fragmentcontent.StringFormatter;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import also.ui.AlsoScreenKt;

import presentation.also.AlsoViewModel;

import ru.telvoro.miveto.presentation.ui.compose.AlsoScreenContent;
import ru.telvoro.core.view.ComposeFragmentContent;

public final class AlsoContentRenderer implements ComposeFragmentContent {
    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        Object remember = StringFormatter.rememberArgument(bundle, "arguments", composer, -1795199364, -963285380);
        Object empty = Composer.Companion.getEmpty();
        // On first composition rememberArgument yields the composer's Empty sentinel. Only then is
        // the initializer singleton stored, so every later recomposition reuses the stored value.
        if (remember == empty) {
            remember = AlsoViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(remember);
        }
        Function1 initializer = (Function1) remember;
        ViewModelStoreOwner current = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory is built from the remembered initializer. Creation extras come from the
        // owner's defaults when it offers a default factory; otherwise EmptyCreationExtras is
        // used.
        AlsoViewModel viewModel = (AlsoViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AlsoViewModel.class), current, null,
                CommonUtils2.createViewModel(AlsoViewModel.class, new InitializerRegistry(2), initializer),
                current instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
        Object rememberedValue = composer.rememberedValue();
        // This second remembered slot follows the first, so the dependencies holder is fetched
        // from the component once and then reused on recomposition.
        if (rememberedValue == empty) {
            rememberedValue = AlsoV2ComponentHolder.INSTANCE.getAlsoV2Component().getDependenciesHolder();
            composer.updateRememberedValue(rememberedValue);
        }
        AlsoScreenKt.AlsoScreen(viewModel, (AlsoScreenContent) rememberedValue, composer, 48);
        // No group is started inside render itself, so these two closes pair with groups opened by
        // a helper called above. Dropping either one leaves the composer's groups unbalanced.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.isDarkThemeState(composer, -509656954, -1072295161, composer);
    }
}
