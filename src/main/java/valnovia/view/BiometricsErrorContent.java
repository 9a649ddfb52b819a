/*
 * Renders a fragment's Compose content for an error template screen. It obtains an
 * ErrorTemplateViewModel from the current ViewModelStoreOwner, through a factory that runs an
 * initializer built from the fragment's arguments Bundle. It then observes the model's state and
 * draws ErrorTemplate, routing events to the model's perform method. It also installs a back
 * handler whose callback does nothing, and reports the dark-theme flag through StringFormatter.
 */
package valnovia.view;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.argument.ViewModelInitializer;
import app.common.util.CommonFactories;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.mapper6.ReceiverFunctionAdapter;
import app.state3.InitializerRegistry;
import app.ui.compose12.UiHelpers;
import app.viewmodel.extras.EmptyCreationExtras;

import valnovia.ui.ErrorTemplateKt;

import formatting.StringFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateState;
import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.core.view.ComposeFragmentContent;

import viewmodel.ErrorTemplateViewModel;

public final class BiometricsErrorContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle arguments, Composer composer, int $changed) {
        StringFormatter.startGroups(arguments, "arguments", composer, -1795199364, -777298295);
        boolean changed = composer.changedInstance(arguments);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The initializer is rebuilt only when a different arguments instance arrives, so
        // recompositions with the same Bundle reuse it.
        if (changed || value == empty) {
            value = new ViewModelInitializer(25, arguments);
            composer.updateRememberedValue(value);
        }
        Function1 onInit = (Function1) value;
        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Without an owner there is no store to keep the view model in, so rendering stops with
        // IllegalStateException.
        if (owner != null) {
            InitializerRegistry registry = new InitializerRegistry(2);
            // Creation extras come from the owner when it supplies default ones; otherwise an
            // empty set is used.
            BaseViewModel viewModel = (ErrorTemplateViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ErrorTemplateViewModel.class), owner, null, CommonUtils2.createViewModel(ErrorTemplateViewModel.class, registry, onInit), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
            ErrorTemplateState state = (ErrorTemplateState) CommonFactories.rememberLiveDataState(viewModel.state(), composer).getValue();
            // Until the observed state has a value, an empty keyed group stands in for the
            // template, so the two cases keep distinct group keys.
            if (state != null) {
                composer.startReplaceGroup(-776935627);
                boolean changedViewModel = composer.changedInstance(viewModel);
                Object valueInner = composer.rememberedValue();
                // The perform reference is kept across recompositions and recreated only when the
                // view model instance changes.
                if (changedViewModel || valueInner == empty) {
                    valueInner = new ReceiverFunctionAdapter(1, viewModel, ErrorTemplateViewModel.class, "perform", "perform(Lru/telvoro/valnovia/presentation/model/error/ErrorTemplateEvent;)V", 0, 22);
                    composer.updateRememberedValue(valueInner);
                }
                ErrorTemplateKt.ErrorTemplate(state, (Function1) ((KFunction) valueInner), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-776844332);
                composer.endReplaceGroup();
            }
            Object buttonOnClick = composer.rememberedValue();
            // NoOpAction is stored once, with no key, and handed to BackHandler on every later
            // pass.
            if (buttonOnClick == empty) {
                buttonOnClick = NoOpAction.instance;
                composer.updateRememberedValue(buttonOnClick);
            }
            UiHelpers.BackHandler(48, 1, composer, (Function0) buttonOnClick, false);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    @Override
    public final boolean isDarkTheme(Composer arg, int $changed) {
        return StringFormatter.evaluateInGroups(arg, -509656954, -1072295161, arg);
    }
}
