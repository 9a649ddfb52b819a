/*
 * Draws the permissions rationale screen as a Compose lambda with two behaviours, fixed by which
 * constructor is used. Variant 0 picks a background colour depending on whether the state has an
 * image. It then passes ContainerCard.screen two composable lambdas built from the same state and
 * the allow and cancel callbacks. Variant 1 calls PermissionsRationaleContent directly.
 */
package app.callscreen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposerUtils;

import app.passport.ui.ContainerCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ConditionsClickHandler;
import app.ui.compose.ScreenContentLambda5;

import ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale.PermissionsRationaleState;

import theme.ColorTokens;

public final class PermissionsRationaleComposable implements Function2 {
    // 0 renders the screen container, 1 re-invokes the rationale content
    public final int variant;
    public final PermissionsRationaleState state;
    public final Function0 onAllowClick;
    public final Function0 onCancelClick;

    /**
     * The three-argument constructor always yields variant 0.
     */
    public PermissionsRationaleComposable(PermissionsRationaleState permissionsRationaleState, Function0 function0, Function0 function02) {
        this.variant = 0;
        this.state = permissionsRationaleState;
        this.onAllowClick = function0;
        this.onCancelClick = function02;
    }

    @Override
    public final Object invoke(Object composer, Object composer2) {
        int variant = this.variant;
        Function0 function0 = this.onCancelClick;
        Function0 function02 = this.onAllowClick;
        PermissionsRationaleState permissionsRationaleState = this.state;
        switch (variant) {
            case 0:
                Composer composer3 = (Composer) composer;
                int changed = ((Integer) composer2).intValue();
                // Low bits equal to 2 mean the caller reports no parameter change, so the screen
                // can be skipped unless bit 0 forces it.
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long background;
                    // Screens with an image use imageBackground, and all others use
                    // defaultBackground. Each branch has its own replace-group key, so switching
                    // between them keeps group slots aligned.
                    if (permissionsRationaleState.getImageResId() != null) {
                        composer3.startReplaceGroup(-642872984);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        background = ColorTokens.imageBackground(composer3);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-642801591);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        background = ColorTokens.defaultBackground(composer3);
                        composer3.endReplaceGroup();
                    }
                    // The content lambda receives the state and both callbacks, while the lambda
                    // keyed -1615416694 receives only the state.
                    ContainerCard.screen(null, null, null, false, null, background, 0L, null, ComposerUtils.composableLambda(1791438114, new ScreenContentLambda5(permissionsRationaleState, function02, function0, 25), composer3), null, ComposerUtils.composableLambda(-1615416694, new ConditionsClickHandler(permissionsRationaleState, 25), composer3), composer3, 100663296, 6, 735);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) composer2).getClass();
                // This branch has no skip check. It always calls PermissionsRationaleContent,
                // passing k_2.w(1) in place of the incoming flags.
                PermissionsRationaleScreenKt.PermissionsRationaleContent(permissionsRationaleState, function02, function0, composer4, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored. This constructor always yields variant 1, so the two
     * constructors differ only in arity.
     */
    public PermissionsRationaleComposable(PermissionsRationaleState permissionsRationaleState, Function0 function0, Function0 function02, int variant) {
        this.variant = 1;
        this.state = permissionsRationaleState;
        this.onAllowClick = function0;
        this.onCancelClick = function02;
    }
}
