/*
 * Compose content that resolves a screen argument provider and obtains the view model through a
 * factory built from it. It then collects the view model's state flow and, when a state is
 * present, draws BelriRioScreen with events routed to the view model's perform method. Dark theme
 * is decided by a shared helper.
 */
package app.renterel;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.util.CommonFactories;
import app.compose9.ViewModelStoreOwners;
import app.compose.state.FlowStates;
import app.eventdispatch.EventHandlerReference;
import app.format.StringFormatter;
import app.viewmodel.extras.EmptyCreationExtras;
import app.state3.InitializerRegistry;
import app.viewmodel.init.ViewModelInitializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.presentation.model.belririo.BelriRioState;
import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.core.view.ComposeFragmentContent;

import belririo.presentation.BelriRioViewModel;
import belririo.ui.BelriRioComposables;

/**
 * Renders the tax residence screen from a BelriRioViewModel scoped to the current
 * ViewModelStoreOwner.
 */
public final class BelriRioContent implements ComposeFragmentContent {

    @Override
    public void render(Bundle bundle, Composer composer, int $changed) {
        Object rememberedArguments = StringFormatter.rememberArguments(bundle, "arguments", composer, -1795199364, 1962384865);
        Object empty = Composer.Companion.getEmpty();
        // Empty means nothing was remembered yet, so the first composition stores the provider
        // singleton and later compositions reuse it.
        if (rememberedArguments == empty) {
            rememberedArguments = BelriRioArgumentsProvider.INSTANCE;
            composer.updateRememberedValue(rememberedArguments);
        }
        Function1 argumentsProvider = (Function1) rememberedArguments;

        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // The view model needs an owner to be stored in, so rendering fails at once without one.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        // The factory combines the initializer with the argument provider. Creation extras come
        // from the owner when it offers defaults, otherwise an empty set is used.
        BaseViewModel viewModel = (BelriRioViewModel) CommonFactories.instantiateViewModel(
                Reflection.getOrCreateKotlinClass(BelriRioViewModel.class),
                owner,
                null,
                InitializerRegistry.createFactory(BelriRioViewModel.class, new ViewModelInitializer(2), argumentsProvider),
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE,
                composer);

        BelriRioState state = (BelriRioState) FlowStates
                .collectAsState(viewModel.state(), composer).getValue();

        // A null state draws nothing. The else branch still opens and closes an empty group, so
        // the composer sees matching group calls either way.
        if (state != null) {
            composer.startReplaceGroup(1962564571);

            boolean invalid = composer.changedInstance(viewModel);

            Object rememberedHandler = composer.rememberedValue();

            // The handler is rebuilt when a different view model instance arrives, so events never
            // reach a replaced one. Otherwise the remembered reference is reused.
            if (invalid || rememberedHandler == empty) {
                rememberedHandler = new EventHandlerReference(1,
                        viewModel, BelriRioViewModel.class, "perform",
                        "perform(Lru/telvoro/valnovia/presentation/model/belririo/BelriRioEvent;)V", 0,
                        23);
                composer.updateRememberedValue(rememberedHandler);
            }

            BelriRioComposables.BelriRioScreen(state,
                    (Function1) (KFunction) rememberedHandler,
                    composer, 0);

            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1962680852);
            composer.endReplaceGroup();
        }

        // These two calls close groups beyond the replace group, which each branch above already
        // ends itself.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
    }

}
