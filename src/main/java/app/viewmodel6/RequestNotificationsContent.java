/*
 * Supplies the Compose content of the notification-permission request screen. Kind 0 wraps a
 * kind-1 instance via ComposerUtils.rememberUpdatedFunction inside ViennaUiUtils.viennaSurface.
 * Kind 1 reads the state of the fragment's view model through
 * CommonFactories.rememberLiveDataState. When that state is non-null, it calls
 * NotificationPermissionScreen.NotificationPermissionContent with a remembered reference to
 * RequestNotificationsViewModel.perform, which carries the screen's events back to the view model.
 */
package app.viewmodel6;

import androidx.compose.runtime.Composer;

import app.auth.state2.RequestNotificationsViewState;
import app.auth7.RequestNotificationsViewModel;
import app.cache.state.ComposerUtils;
import app.codeword.ui.NotificationPermissionScreen;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sso.presentation.ui.fragment.RequestNotificationsFragment;

public final class RequestNotificationsContent implements Function2 {

    public final RequestNotificationsFragment fragment;
    /**
     * 0 builds the surface wrapper; any other value renders the screen itself.
     */
    public final int kind;

    public RequestNotificationsContent(RequestNotificationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else ViennaUiUtils.viennaSurface(null, null, 0f, ComposerUtils.rememberUpdatedFunction(1651387344, new RequestNotificationsContent(this.fragment, 1), $composer), $composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // Lets the composer skip this group when $changed shows nothing relevant changed,
                // keeping the previous output.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                else {
                    RequestNotificationsFragment requestNotificationsFragment = this.fragment;
                    // The view model is obtained through getViewModel() rather than a Lazy field,
                    // both here and again below for the perform target.
                    RequestNotificationsViewState requestNotificationsViewState = (RequestNotificationsViewState) CommonFactories.rememberLiveDataState(requestNotificationsFragment.getViewModel().state(), $composer).getValue();
                    // Null and non-null states get replace groups with adjacent but distinct keys,
                    // so a change between them swaps whole groups.
                    if (requestNotificationsViewState == null) {
                        $composer.startReplaceGroup(1925069499);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1925069500);
                        RequestNotificationsViewModel requestNotificationsViewModel = requestNotificationsFragment.getViewModel();
                        boolean changed = $composer.changedInstance(requestNotificationsViewModel);
                        Object rememberedValue2 = $composer.rememberedValue();
                        // The perform reference is created on first composition or when
                        // getViewModel() returned a different instance than last time; otherwise
                        // the stored one is reused.
                        if (changed || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue2 = new RestApiFunctionReference(1, requestNotificationsViewModel, RequestNotificationsViewModel.class, "perform", "perform(Lru/telvoro/sso/presentation/event/RequestNotificationsViewEvent;)V", 0, 14);
                            $composer.updateRememberedValue(rememberedValue2);
                        }
                        NotificationPermissionScreen.NotificationPermissionContent(requestNotificationsViewState, (Function1) (KFunction) rememberedValue2, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
