/*
 * Composes the inbox for one EntryPoint. Kind 0 renders a surface whose content is a new instance
 * of this class with kind 1 for the same entry point. Kind 1 gets an InboxViewModel from the
 * current ViewModelStoreOwner, using a factory that takes a remembered creation callback tied to
 * the entry point. It also remembers the screen content from InboxComponentHolder's component, and
 * then calls InboxScreen with the view model, that content and the entry point.
 */
package inbox;

import app.authsettings.flow.ActionLambda;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;

import inboxdi.InboxComponentHolder;

import app.inbox.ui.InboxScreenKt;

import app.inbox.InboxViewModel;

import app.state3.InitializerRegistry;

import app.compose.support.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.elrovex.presentation.model.EntryPoint;
import ru.telvoro.elrovex.presentation.ui.compose.InboxScreenContent;

import app.cache.state.q_2;

import vienna.ViennaSurfaceKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose9.ViewModelStoreOwners;

public final class InboxEntryPointContent implements Function2 {
    public final int kind;
    /**
     * The entry point used by both kinds; kind 0 hands it to the kind 1 instance it creates.
     */
    public final EntryPoint cache;

    public InboxEntryPointContent(EntryPoint entryPoint, int kind) {
        this.kind = kind;
        this.cache = entryPoint;
    }

    // Kind 0 wraps the inbox screen in a surface; any other kind renders the screen itself.
    @Override
    public final Object invoke(Object cPage, Object cache) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) cPage;
                    int bytesBufCache = (Integer) cache;
                    // The body runs only when composer.shouldExecute accepts bit 0 and the two low flag bits
                    // are not 2; otherwise composer.skipToGroupEnd() is called.
                    if (composer.shouldExecute((bytesBufCache & 3) != 2, bytesBufCache & 1)) {
                        // Each run builds a new kind 1 instance around the same entry point and
                        // wraps it with q_2.d under a fixed key before passing it to viennaSurface
                        // as content.
                        ViennaSurfaceKt.viennaSurface(null, null, 0.0F,
                                q_2.d(1577913865, new InboxEntryPointContent(this.cache, 1), composer), composer, 3072,
                                7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) cPage;
                    int bytesBufCache = (Integer) cache;
                    if (composer.shouldExecute((bytesBufCache & 3) != 2, bytesBufCache & 1)) {
                        EntryPoint entryPoint = this.cache;
                        boolean changed = composer.changedInstance(entryPoint);
                        // Two remembered slots are read in a fixed order, the callback first and
                        // the screen content second. Compose matches remembered values by
                        // position, so this order must be the same on every composition.
                        Object creationCallback = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The callback is rebuilt when composer.changedInstance reports the entry point changed
                        // or the slot still holds Composer.Companion.getEmpty(). This way the view model factory gets the
                        // current entry point.
                        if (changed || creationCallback == empty) {
                            // The callback is ActionLambda of kind 9 holding the current entry
                            // point; it is passed to the factory as the creation function.
                            creationCallback = new ActionLambda(entryPoint, 9);
                            composer.updateRememberedValue(creationCallback);
                        }
                        Function1 function = (Function1) creationCallback;
                        ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                        // Without an owner the call fails here, before any view model is
                        // requested.
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // Creation extras come from the owner when it has a default factory,
                        // otherwise from CreationExtras.Empty.INSTANCE.
                        InboxViewModel viewModel = (InboxViewModel) e_2.d0(
                                Reflection.getOrCreateKotlinClass(InboxViewModel.class), owner, null,
                                CommonUtils2.createFactory(InboxViewModel.class, new InitializerRegistry(2), function),
                                owner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : CreationExtras.Empty.INSTANCE, composer);
                        Object screenContent = composer.rememberedValue();
                        // The screen content is fetched from the component only when its slot is
                        // still Empty. Unlike the callback, it is not refreshed when the entry
                        // point changes.
                        if (screenContent == empty) {
                            screenContent = InboxComponentHolder.instance.getComponent().getScreenContent();
                            composer.updateRememberedValue(screenContent);
                        }
                        InboxScreenKt.InboxScreen(viewModel, (InboxScreenContent) screenContent, entryPoint, composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
