/*
 * Supplies the composable bodies for the permission-denied fragment, with kind choosing between a
 * surface wrapper and its content. Kind 0 places a kind-1 instance for the same fragment inside a
 * Vienna surface. The content body builds two remembered callbacks, both SwitchFunctionReference
 * objects bound to the fragment with different selectors. It hands them to the fragment's
 * permissionsUIActions, which draws the permission request.
 */
package app.lansadex.ui2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import zenmetix.SwitchFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.lansadex.PermissionsUIActions;
import ru.telvoro.lansadex.presentation.ui.fragment.LansaDexPermissionDeniedFragment;

public final /* synthetic */ class LansaDexPermissionDeniedContent implements Function2 {
    /**
     * Chooses the body: 0 gives the surface wrapper, and any other value gives the permission
     * request content.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ LansaDexPermissionDeniedFragment fragment;

    public /* synthetic */ LansaDexPermissionDeniedContent(LansaDexPermissionDeniedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object arg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = ((Integer)arg).intValue();
                // The body runs unless the composer reports, from the low two bits of the flags,
                // that it may skip. In that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1346119507, new LansaDexPermissionDeniedContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = ((Integer)arg).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LansaDexPermissionDeniedFragment fragment = this.fragment;
                    PermissionsUIActions deniedScreen = fragment.permissionsUIActions;
                    boolean changed = composer.changedInstance(fragment);
                    Object mainAction = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // A callback is rebuilt only when the fragment instance changed or no value
                    // was remembered yet, so recompositions reuse the same function objects.
                    if (changed || mainAction == emptyMarker) {
                        mainAction = new SwitchFunctionReference((Object)fragment, 22);
                        composer.updateRememberedValue(mainAction);
                    }
                    // Remembered values are read in slot order, so the second callback takes the
                    // slot after the first. Swapping these two blocks would swap which cached
                    // object each one gets.
                    boolean changed2 = composer.changedInstance(fragment);
                    Object secondaryAction = composer.rememberedValue();
                    if (changed2 || secondaryAction == emptyMarker) {
                        secondaryAction = new SwitchFunctionReference((Object)fragment, 23);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    // The two callbacks are passed in this order, together with the composer, so
                    // the request UI is drawn inside this group.
                    deniedScreen.showPermissionRequest((Function0)(KFunction)mainAction, (Function0)(KFunction)secondaryAction, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
