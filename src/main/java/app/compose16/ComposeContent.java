/*
 * Supplies the composable body of a ComposeFragment, with switching_field picking one of four view
 * model and screen pairings. Values 0 and 2 both use RetentionGridViewModel but with different
 * factories, handler arguments and hosts; 1 shows CloseReasonScreen; any other value shows
 * WhyCloseScreen. Every render branch follows the same order: open groups and read a remembered
 * factory, look up the ViewModelStoreOwner, obtain the view model, draw the screen, then close two
 * replace groups.
 */
package app.compose16;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import accountclose4.CloseReasonViewModel;
import accountclose4.RetentionGridViewModel;
import accountclose4.WhyCloseViewModel;

import sydetia.ui.CloseReasonScreenKt;
import sydetia.ui.WhyCloseScreenKt;

import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.format.StringFormatter;
import app.retention.RetentionEventHost;
import app.retention.RetentionEventHost2;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ComposeContent implements ComposeFragmentContent {

    // Selects which of the four screens this content renders.
    public final int switching_field;

    /**
     * Any int is accepted, but only 0, 1 and 2 have their own branches, so 3 and -1 alike render
     * the WhyClose screen.
     */
    public ComposeContent(int i) {
        this.switching_field = i;
    }

    /**
     * The switch holds only a default case, so every switching_field value gets the same answer
     * from StringFormatter.resolveDarkTheme.
     */
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (this.switching_field) {
            default:
                return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }

    /**
     * Each branch throws IllegalStateException instead of rendering when no ViewModelStoreOwner is
     * found. Example: switching_field 2 uses thirdViewModelFactory, builds
     * RetentionGridEventHandler with second argument 1 and hands it to
     * RetentionEventHost2.showEvents.
     */
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public final void render(Bundle bundle, Composer composer, int $changed) {
        switch (this.switching_field) {
            case 0:
                // startContentGroups returns the composer's remembered slot for this position;
                // getEmpty() is Compose's marker for a slot never written, so the factory is
                // stored on the first composition and read back on later ones.
                Object remembered = StringFormatter.startContentGroups(bundle, "arguments", composer, -1795199364, 914745189);
                Object emptyMarker = Composer.Companion.getEmpty();
                if (remembered == emptyMarker) {
                    remembered = RetentionViewModelFactories.primaryViewModelFactory;
                    composer.updateRememberedValue(remembered);
                }
                Function1 factory = (Function1) remembered;
                // The owner is looked up from the composition; null means none was provided, which
                // leads to the throw at the end of this branch.
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner != null) {
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory and fall back to EmptyCreationExtras
                    // otherwise, while CommonUtils2.createViewModel wraps the remembered factory
                    // together with an InitializerRegistry(2).
                    RetentionGridViewModel retentionGridViewModel = (RetentionGridViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(RetentionGridViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(RetentionGridViewModel.class, new InitializerRegistry(2), factory), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                    // changedInstance must run before rememberedValue, because in Compose each of
                    // these calls advances through the slot table in order; swapping them would
                    // pair the wrong stored values.
                    boolean changed = composer.changedInstance(retentionGridViewModel);
                    Object handler = composer.rememberedValue();
                    // A new handler is built when J returns true for this view model or H yields
                    // Composer.Companion.getEmpty(); otherwise the value from H is passed on as is.
                    if (changed || handler == emptyMarker) {
                        // Rebuilding whenever the instance changes keeps the handler from holding
                        // a view model that has been replaced.
                        handler = new RetentionGridEventHandler(retentionGridViewModel, 0);
                        composer.updateRememberedValue(handler);
                    }
                    RetentionEventHost.RetentionEventHostContent((Function1) handler, composer, 0);
                    // No start call appears in this method, so both endReplaceGroup calls close
                    // groups opened before this point; their number must stay matched to what
                    // startContentGroups opens.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            // Unlike 0 and 2, this branch builds no event handler and gives the view model
            // straight to CloseReasonScreen.
            case 1:
                Object remembered2 = StringFormatter.startContentGroups(bundle, "arguments", composer, -1795199364, 425705472);
                if (remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = RetentionViewModelFactories.secondViewModelFactory;
                    composer.updateRememberedValue(remembered2);
                }
                Function1 factory2 = (Function1) remembered2;
                ViewModelStoreOwner currentViewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner2 != null) {
                    CloseReasonViewModel closeReasonViewModel = (CloseReasonViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CloseReasonViewModel.class), currentViewModelStoreOwner2, null, CommonUtils2.createViewModel(CloseReasonViewModel.class, new InitializerRegistry(2), factory2), currentViewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                    CloseReasonScreenKt.CloseReasonScreen(closeReasonViewModel, composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            // Mirrors case 0 with its own factory, handler second argument 1 and
            // RetentionEventHost2, reusing emptyMarker2 for both empty checks.
            case 2:
                Object remembered3 = StringFormatter.startContentGroups(bundle, "arguments", composer, -1795199364, -536779607);
                Object emptyMarker2 = Composer.Companion.getEmpty();
                if (remembered3 == emptyMarker2) {
                    remembered3 = RetentionViewModelFactories.thirdViewModelFactory;
                    composer.updateRememberedValue(remembered3);
                }
                Function1 factory3 = (Function1) remembered3;
                ViewModelStoreOwner currentViewModelStoreOwner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner3 != null) {
                    RetentionGridViewModel retentionGridViewModel2 = (RetentionGridViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(RetentionGridViewModel.class), currentViewModelStoreOwner3, null, CommonUtils2.createViewModel(RetentionGridViewModel.class, new InitializerRegistry(2), factory3), currentViewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner3).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer);
                    boolean changed3 = composer.changedInstance(retentionGridViewModel2);
                    Object handler3 = composer.rememberedValue();
                    if (changed3 || handler3 == emptyMarker2) {
                        handler3 = new RetentionGridEventHandler(retentionGridViewModel2, 1);
                        composer.updateRememberedValue(handler3);
                    }
                    RetentionEventHost2.showEvents((Function1) handler3, composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            // Reached by 3 and by any value outside 0 to 2; the WhyCloseViewModel is obtained
            // inline and passed directly to WhyCloseScreen.
            default:
                Object remembered4 = StringFormatter.startContentGroups(bundle, "arguments", composer, -1795199364, 479171574);
                if (remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = RetentionViewModelFactories.fourthViewModelFactory;
                    composer.updateRememberedValue(remembered4);
                }
                Function1 factory4 = (Function1) remembered4;
                ViewModelStoreOwner currentViewModelStoreOwner4 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner4 != null) {
                    WhyCloseScreenKt.WhyCloseScreen((WhyCloseViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(WhyCloseViewModel.class), currentViewModelStoreOwner4, null, CommonUtils2.createViewModel(WhyCloseViewModel.class, new InitializerRegistry(2), factory4), currentViewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner4).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }
}
