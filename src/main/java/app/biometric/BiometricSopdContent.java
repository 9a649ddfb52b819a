/*
 * Renders a Compose fragment body that gets a SopdDenyViewModel scoped to the current
 * ViewModelStoreOwner and shows an event action bar whose events go to that view model's perform
 * method. The arguments factory and the perform dispatcher are kept as remembered values in the
 * composition, so recompositions reuse them instead of building new objects.
 */
package app.biometric;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose9.ViewModelStoreOwners;
import app.compose.fragment.StringFormatter;
import app.compose.support.ComposeSupportHelpers;
import app.ldp.ApiCallDispatcher;
import app.lifecycle.ViewModelInitializerLambda;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import valnovia.SopdDenyViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.core.view.ComposeFragmentContent;

import ui.event.actionbar.EventActionBarHost;

public final class BiometricSopdContent implements ComposeFragmentContent {
    @Override
    public void render(final Bundle extras, Composer composer) {
        Object arguments = StringFormatter.startWithArguments(extras, "arguments", composer, -1795199364, -1783668068);
        Object empty = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty() is the sentinel for "nothing remembered yet", so the
        // factory singleton is stored on the first composition and reused after that.
        if (arguments == empty) {
            arguments = SopdArgumentsFactory.INSTANCE;
            composer.updateRememberedValue(arguments);
        }
        Function1 argumentsFactory = (Function1) arguments;
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Without an owner there is nowhere to store the view model, so rendering stops with an
        // exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner's default factory when it provides one, and are
        // empty otherwise.
        final SopdDenyViewModel vm = (SopdDenyViewModel) ComposeSupportHelpers.obtainViewModel(
                Reflection.getOrCreateKotlinClass(SopdDenyViewModel.class),
                owner,
                null,
                InitializerRegistry.factoryFor(SopdDenyViewModel.class, new ViewModelInitializerLambda(2), argumentsFactory),
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE,
                composer
        );
        // The dispatcher is rebuilt when the view model instance changes, so the action bar never
        // calls perform on an outdated view model.
        boolean changed = composer.changedInstance(vm);
        Object perform = composer.rememberedValue();
        if (changed || perform == empty) {
            ApiCallDispatcher dispatcher = new ApiCallDispatcher(1, vm, SopdDenyViewModel.class, "perform", "perform(Lru/telvoro/valnovia/presentation/model/sopd/ConfirmSopdDenyEvent;)V", 0, 24);
            composer.updateRememberedValue(dispatcher);
            perform = dispatcher;
        }
        // The dispatcher is passed as a one-argument callback that receives each action bar event.
        EventActionBarHost.ActionBar((Function1) (KFunction) perform, composer, 0);
        // These two calls close the replace groups opened earlier in this render call and must
        // stay balanced with them.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.readDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
