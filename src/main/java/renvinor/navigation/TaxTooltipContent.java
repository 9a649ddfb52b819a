/*
 * Renders a tax tooltip inside a Compose fragment. It remembers a view model initializer and
 * obtains a TaxInfoEventHandler view model from the current ViewModelStoreOwner. It then reads a
 * TaxTooltipModel from the fragment arguments and passes both to TaxTooltipScreen. The dark theme
 * choice is delegated to a shared helper.
 */
package renvinor.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.extras.EmptyCreationExtras;

import app.common3.CommonUtils2;

import formatters.StringFormatter;

import app.state3.InitializerRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.compose9.ViewModelStoreOwners;

import ru.telvoro.renvinor.presentation.model.TaxTooltipModel;
import ru.telvoro.core.view.ComposeFragmentContent;

import app.renvinor.TaxInfoEventHandler;

import renvinor.ui.TaxTooltipScreen;

import app.compose.support.ComposeSupportHelpers;

public final class TaxTooltipContent implements ComposeFragmentContent {

    @Override
    public boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.isDarkThemeEnabled(composer, -509656954, -1072295161, composer);
    }

    @Override
    public void render(Bundle bundle, Composer composer, int $changed) {
        Object remembered = StringFormatter.beginContent(bundle, "arguments", composer, -1795199364, 1457073847);
        // Empty marks a slot with nothing remembered yet; in that case the ViewModelInitializer
        // singleton is stored, so later recompositions reuse the same initializer.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = ViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Without an owner no view model can be scoped, so rendering stops with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner's defaults when it offers a default factory;
        // otherwise the empty extras are used.
        TaxInfoEventHandler taxInfoEventHandler = (TaxInfoEventHandler) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(TaxInfoEventHandler.class), owner, null, CommonUtils2.createViewModel(TaxInfoEventHandler.class, new InitializerRegistry(2), function1), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
        // A missing key and a value of another type both turn into null here, and either one ends
        // in the IllegalArgumentException below.
        Object obj = bundle.get("TAX_INFO_MODEL_ARG");
        if (!(obj instanceof TaxTooltipModel)) {
            obj = null;
        }
        TaxTooltipModel taxTooltipModel = (TaxTooltipModel) obj;
        if (taxTooltipModel != null) {
            TaxTooltipScreen.render(taxInfoEventHandler, taxTooltipModel, composer, 0);
            // Both endReplaceGroup calls run only after the screen has rendered; the
            // missing-argument path throws before reaching them.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        throw new IllegalArgumentException("No value found by key: TAX_INFO_MODEL_ARG. Check argument KEY and value type");
    }
}
