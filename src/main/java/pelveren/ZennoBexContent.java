/*
 * Compose fragment content for the ZennoBex screen. render remembers a view-model factory, gets a
 * ZennoBexViewModel from the current ViewModelStoreOwner and observes its state LiveData. Once a
 * state exists, it draws ZennoBexScreen with that state, the form handler and a remembered
 * dispatcher for the view model's perform method. render calls endReplaceGroup two more times than
 * startReplaceGroup, so group balance depends on the calls before it; keep the counts matching
 * when editing.
 */
package pelveren;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.util.CommonFactories;
import app.compose.support.ComposeSupportHelpers;
import app.compose.util.StringFormatter;
import app.viewmodel.extras.EmptyCreationExtras;
import app.state3.InitializerRegistry;
import app.compose9.ViewModelStoreOwners;

import c2c.transfer.ReferenceDispatcher;

import zennobex.ZennoBexViewModel;
import zennobex.ui.ZennoBexScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexState;
import ru.telvoro.core.view.ComposeFragmentContent;

import cyneRia.ZennoBexFormViewModelImpl;
import app.common3.CommonUtils2;

public final class ZennoBexContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle args, Composer composer, int $changed) {
        // An empty marker means this is the first composition, so ViewModelInitializer.INSTANCE is
        // stored and then reused as the factory function.
        Object rememberedState = StringFormatter.rememberBundleValue(args, "arguments", composer, -1795199364, -610592358);
        Object emptyMarker = Composer.Companion.getEmpty();
        if (rememberedState == emptyMarker) {
            rememberedState = ViewModelInitializer.INSTANCE;
            composer.updateRememberedValue(rememberedState);
        }
        Function1 viewModelFactory = (Function1) rememberedState;
        ViewModelStoreOwner currentOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // Composing outside a ViewModelStoreOwner fails here with a clear message instead of
        // creating a view model that has no store.
        if (currentOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras come from the owner's defaults when it provides them; otherwise
        // EmptyCreationExtras is used.
        final ZennoBexViewModel viewModel = (ZennoBexViewModel) ComposeSupportHelpers.obtainViewModel(
                Reflection.getOrCreateKotlinClass(ZennoBexViewModel.class),
                currentOwner,
                null,
                CommonUtils2.createViewModel(ZennoBexViewModel.class, new InitializerRegistry(2), viewModelFactory
                ),
                currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE,
                composer
        );
        ZennoBexState screenState = (ZennoBexState) CommonFactories.rememberLiveDataState(viewModel.state(), composer).getValue();
        // While the LiveData holds no state, an empty group with its own key is emitted, so the
        // slot layout stays distinct from the branch that draws the screen.
        if (screenState == null) {
            composer.startReplaceGroup(-610455898);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-610455897);
            ZennoBexFormViewModelImpl formHandler = viewModel.formHandler;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object nextState = composer.rememberedValue();
            // The event dispatcher is recreated only when the view model instance changes.
            if (changedViewModel || nextState == emptyMarker) {
                // Wraps the view model's perform(ZennoBexEvent) as a function reference, which is
                // then cast to Function1 so the screen can send events.
                ReferenceDispatcher dispatcher = new ReferenceDispatcher(
                        1,
                        viewModel,
                        ZennoBexViewModel.class,
                        "perform",
                        "perform(Lru/telvoro/valnovia/presentation/model/zennobex/ZennoBexEvent;)V",
                        0,
                        18
                );
                composer.updateRememberedValue(dispatcher);
                nextState = dispatcher;
            }
            ZennoBexScreenKt.ZennoBexScreen(screenState, formHandler, (Function1) (KFunction) nextState, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // Delegates the dark-theme decision to the shared resolver, passing this content's group
        // keys.
        return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
