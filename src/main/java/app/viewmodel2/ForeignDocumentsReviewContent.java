/*
 * Renders the foreign documents review screen as the content of a ComposeFragment. render first
 * remembers the arguments bundle, then a shared ViewModelInitializer, and uses that initializer to
 * obtain a ForeignDocumentsReviewViewModel from the current ViewModelStoreOwner. It reads the view
 * model's state LiveData as Compose state. Once a value is present, it draws
 * ForeignDocumentsReview with that state and a remembered forwarder that sends events to the view
 * model's perform method. isDarkTheme passes theme resolution to StringFormatter.resolveDarkTheme.
 */
package app.viewmodel2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.util.CommonFactories;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import composeutil.StringFormatter;

import dalvavex.ForeignDocumentsReviewViewModel;

import foreigndocsui.ForeignDocumentsReviewScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;

import ru.telvoro.valnovia.presentation.model.foreigndocumentsreview.ForeignDocumentsReviewState;
import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.core.view.ComposeFragmentContent;

import transactionhistory.ViewEventForwarder;

public final class ForeignDocumentsReviewContent implements ComposeFragmentContent {

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        // The bundle is remembered under the name "arguments" with two group keys, and the value
        // returned here is the one checked against the empty marker for the initializer below.
        Object rememberedValue = StringFormatter.rememberArguments(bundle, "arguments", composer, -1795199364, 1415040755);
        Object empty = Composer.Companion.getEmpty();
        // When the Composer.Companion.getEmpty() marker comes back, the shared ViewModelInitializer instance takes its place
        // and is handed to composer.updateRememberedValue.
        if (rememberedValue == empty) {
            rememberedValue = ViewModelInitializer.instance;
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        // A missing owner is an error because the view model has nowhere to live, so
        // IllegalStateException is thrown before any state is read.
        ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ForeignDocumentsReviewViewModel.class);
        BaseViewModel baseViewModel = (ForeignDocumentsReviewViewModel) ComposeSupportHelpers.obtainViewModel(orCreateKotlinClass, viewModelStoreOwner, null, CommonUtils2.createViewModel(ForeignDocumentsReviewViewModel.class, new InitializerRegistry(2), function1), viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
        // The value may be null; the branch below renders nothing then, and a later recomposition
        // with a non-null state takes the other group.
        ForeignDocumentsReviewState foreignDocumentsReviewState = (ForeignDocumentsReviewState) CommonFactories.rememberLiveDataState(baseViewModel.state(), composer).getValue();
        // Both branches call composer.startReplaceGroup with their own key and then composer.endReplaceGroup, so the call
        // sequence is the same length whichever branch runs. Nothing is rendered while the state
        // is null.
        if (foreignDocumentsReviewState != null) {
            composer.startReplaceGroup(1415230071);
            boolean zJ = composer.changedInstance(baseViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // The forwarder is rebuilt when composer.changedInstance reports true for the view model or
            // composer.rememberedValue returned the Composer.Companion.getEmpty() marker, so events are sent to the current view model
            // instance.
            if (zJ || rememberedValue2 == empty) {
                // The forwarder binds the view model's perform method by name and JVM signature,
                // so events from the screen reach perform as a ForeignDocumentsReviewEvent.
                rememberedValue2 = new ViewEventForwarder(1, baseViewModel, ForeignDocumentsReviewViewModel.class, "perform", "perform(Lru/telvoro/valnovia/presentation/model/foreigndocumentsreview/ForeignDocumentsReviewEvent;)V", 0, 18);
                composer.updateRememberedValue(rememberedValue2);
            }
            ForeignDocumentsReviewScreen.ForeignDocumentsReview(foreignDocumentsReviewState, (Function1) (KFunction) rememberedValue2, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1415320405);
            composer.endReplaceGroup();
        }
        // Neither of these two calls has a matching start in this method, so they close groups
        // opened before render's own group calls, and their count has to stay in step with those.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The two integer keys and the composer are passed straight through, and the result is
        // whatever resolveDarkTheme decides.
        return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
    }

}
