package app.lorvarel;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.helpers.StringFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState;
import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.core.view.ComposeFragmentContent;

import app.biometrics.taxresidences.FenbeLiaUi;
import app.common.util.CommonFactories;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.ui.compose12.UiHelpers;
import app.ui6.EventDispatchFunction;
import app.viewmodel.extras.EmptyCreationExtras;

import fenbelia.presentation.FenbeLiaViewModel;

public final class FenbeLiaContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle arguments, Composer composer, int $changed) {
        // The two composer.endReplaceGroup() calls at the end must stay balanced with the groups opened here.
        Object key1 = StringFormatter.startArgumentsGroup(arguments, "arguments", composer, -1795199364, -1775434284);
        Object empty = Composer.Companion.getEmpty();
        // Stored once when the slot equals empty, so recompositions reuse the same initializer.
        if (key1 == empty) {
            key1 = ViewModelInitializer.instance;
            composer.updateRememberedValue(key1);
        }
        Function1 viewModelInitializer = (Function1) key1;
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        // No owner means no ViewModel can be scoped, so composition fails here.
        if (currentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Uses the owner's default creation extras when it offers them, otherwise
        // EmptyCreationExtras.EMPTY.
        BaseViewModel viewModel = (FenbeLiaViewModel) ComposeSupportHelpers.obtainViewModel(
                Reflection.getOrCreateKotlinClass(FenbeLiaViewModel.class), currentViewModelStoreOwner, null,
                CommonUtils2.createViewModel(FenbeLiaViewModel.class, new InitializerRegistry(2), viewModelInitializer),
                currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.EMPTY,
                composer);
        FenbeLiaState state = (FenbeLiaState) CommonFactories.rememberLiveDataState(viewModel.state(), composer).getValue();
        // A null state renders nothing; each branch keeps its own key and a matching composer.endReplaceGroup().
        if (state != null) {
            composer.startReplaceGroup(-1775248719);
            boolean invalid = composer.changedInstance(viewModel);
            Object cachedHandler = composer.rememberedValue();
            // The handler is rebuilt when viewModel changed or nothing is cached yet, otherwise
            // reused.
            if (invalid || cachedHandler == empty) {
                // Binds viewModel.perform as a one-argument function that receives screen events.
                cachedHandler = new EventDispatchFunction(1, viewModel, FenbeLiaViewModel.class, "perform", "perform(Lru/telvoro/valnovia/presentation/model/fenbelia/FenbeLiaEvent;)V", 0, 20);
                composer.updateRememberedValue(cachedHandler);
            }
            FenbeLiaUi.FenbeLiaContent(state, (Function1) (KFunction) cachedHandler, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1775126672);
            composer.endReplaceGroup();
        }
        Object cachedBackAction = composer.rememberedValue();
        // The no-op back action is cached once, so BackHandler sees the same instance.
        if (cachedBackAction == empty) {
            cachedBackAction = NoOpAction.instance;
            composer.updateRememberedValue(cachedBackAction);
        }
        UiHelpers.BackHandler(48, 1, composer, (Function0) cachedBackAction, false);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // Theme choice is delegated entirely to StringFormatter.resolveDarkTheme.
        return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
