/*
 * Packs two composable bodies into one Function2 that takes a Composer and $changed and returns
 * Unit. The argument order of the chosen constructor fixes the body. With state first, kind 1
 * renders the content for a Content state. With onAction first, kind 0 renders a Scaffold whose
 * top bar and content are themselves lambdas over the same state, onAction and bannerActions.
 */
package renraria.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose7.ScaffoldLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.tortelix.BannerActions;
import ru.telvoro.tortelix.presentation.model.RenraRiaState;

import app.cache.state.ComposerUtils;

import app.navbar.TopBarNestedScrollConnection;

import app.compose.lambdas4.ComposeScreenLambda;

import app.ui.binding7.UiHelpers;

import app.auth3.TaggedDelegate;

import app.ui.theme2.ColorTokens;

import compose.modifiers.NestedScrollModifiers;

import bralelor.ui.ScreenContentLambda;

public final class StorefrontContentLambda implements Function2 {

    public final Function1 onAction;
    public final BannerActions bannerActions;
    public final RenraRiaState state;
    
    // 0 renders the scaffold, 1 renders the content for the current state
    public final int kind;

    /**
     * Example: new StorefrontContentLambda(state, onAction, actions) sets kind 1, and swapping the
     * first two arguments sets kind 0.
     */
    public StorefrontContentLambda(RenraRiaState renraRiaState, Function1 function1, BannerActions bannerActions) {
        this.kind = 1;
        this.state = renraRiaState;
        this.onAction = function1;
        this.bannerActions = bannerActions;
    }

    public StorefrontContentLambda(Function1 function1, RenraRiaState renraRiaState, BannerActions bannerActions) {
        this.kind = 0;
        this.onAction = function1;
        this.state = renraRiaState;
        this.bannerActions = bannerActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if (($composer.shouldExecute(($changed & 3) != 2, $changed & 1) ? 1 : 0) != 0) {
                    // The secondary field of the top bar state is cast to
                    // TopBarNestedScrollConnection, so a different type there throws
                    // ClassCastException.
                    TaggedDelegate topBarState = UiHelpers.newTopBarNestedScrollConnection(null, $composer, 1);
                    TopBarNestedScrollConnection topBarScroll = (TopBarNestedScrollConnection) topBarState.secondary;
                    // The same connection goes into the nestedScroll modifier on the scaffold and,
                    // inside topBarState, into the top bar lambda.
                    Modifier nestedScrollModifier = NestedScrollModifiers.nestedScroll(j2_2.s(b3_2.c), topBarScroll, null);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long value = ColorTokens.getBackgroundColor($composer);
                    // rememberUpdatedFunction wraps each lambda under a fixed key: 684426175 for
                    // the top bar and 127471334 for the content. The scaffold takes them in its
                    // third and sixteenth positions.
                    Function2 rememberUpdatedFunction = ComposerUtils.rememberUpdatedFunction(684426175, new ComposeScreenLambda(this.onAction, topBarState, this.state), $composer);
                    Function2 rememberUpdatedFunction2 = ComposerUtils.rememberUpdatedFunction(127471334, new ScreenContentLambda(this.state, this.bannerActions, this.onAction, 11), $composer);
                    boolean z = false;
                    ScaffoldLayout.Scaffold(nestedScrollModifier, null, rememberUpdatedFunction, null, null, null, 0, z, null, 0.0f, 0L, 0L, 0L, value, 0L, rememberUpdatedFunction2, $composer, 384, 12582912, 98298);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) obj;
                int $changed = (Integer) obj2;
                // Any kind other than 0 reaches here, although the constructors only set 1.
                if ($composer2.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                    if (this.state instanceof RenraRiaState.Content) {
                        $composer2.startReplaceGroup(-1689217914);
                        StorefrontComposables.StorefrontContent((RenraRiaState.Content) this.state, this.onAction, this.bannerActions, $composer2, 0);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-1689210963);
                        $composer2.endReplaceGroup();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
