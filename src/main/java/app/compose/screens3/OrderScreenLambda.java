/*
 * Maps a two-argument function call onto one of three composable actions chosen by kind, all
 * reading the same StateUpdate. Kind 0 builds and returns an action-buttons container style whose
 * appearance depends on the current screen mode. Kind 1 renders
 * SelectOperationAccountsScreenKt.AccountsTitle and any other kind renders
 * ClientDetailScreen.ClientDetailBody, and both of these return Unit.
 */
package app.compose.screens3;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import buttonstyle.ButtonStyleDefaults;
import app.cytelix.compose.SelectOperationAccountsScreenKt;
import app.ui.compose15.ClientDetailScreen;
import app.ui.theme2.ColorTokens;

import talvatra.DefaultViennaActionButtonsContainerStyle;
import actionbuttons.ActionButtonsContainerDefaults;
import gartero.ui.util.StateUpdate;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.daldevan.presentation.model.view.ScreenMode;
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState;

public final class OrderScreenLambda implements Function2 {
    public final int kind;

    public final StateUpdate viewModel;

    /**
     * The one-argument constructor always yields kind 0, the style-building branch.
     */
    public OrderScreenLambda(StateUpdate viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultTorleViaAppearance primaryAppearance;
        int i = this.kind;
        StateUpdate stateUpdate = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The outer group must be closed before the style is returned; both mode branches
                // rejoin and end it at the matching endReplaceGroup below.
                composer.startReplaceGroup(1714277967);
                // The state value is cast to ViewOrderState, so any other value type throws
                // ClassCastException; a ScreenMode.View mode picks the tertiary appearance and
                // every other mode the styled one.
                if (((ViewOrderState)stateUpdate.getStateLce().getValue()).getScreenMode() instanceof ScreenMode.View) {
                    // Each branch sits in its own group with a distinct key, so the composer keeps
                    // their slots apart when the mode switches.
                    composer.startReplaceGroup(73187316);
                    primaryAppearance = TorleViaDefaults.tertiaryAppearance(null, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(73188882);
                    primaryAppearance = TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer, 0, 7);
                    composer.endReplaceGroup();
                }
                float padding = 24;
                p2_2 content = new p2_2(padding, padding, padding, 12);
                p2_2 depth = ButtonStyleDefaults.contentPadding;
                ColorTokens tokens = ColorTokens.INSTANCE;
                // The mode-dependent appearance goes in as the fourth argument, while the fifth is
                // a primary appearance built from button colors using the ColorTokens container
                // and content colors.
                DefaultViennaActionButtonsContainerStyle style = ActionButtonsContainerDefaults.containerStyle(content, null, 0.0f, primaryAppearance, TorleViaDefaults.primaryAppearance(ButtonStyleDefaults.buttonColors(ColorTokens.containerColor(composer), ColorTokens.contentColor(composer), 0L, 0L, composer, 0, 12), 0L, composer, 0, 6), composer, 62);
                composer.endReplaceGroup();
                return style;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SelectOperationAccountsScreenKt.AccountsTitle(stateUpdate, composer2, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ClientDetailScreen.ClientDetailBody(stateUpdate, composer3, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    public OrderScreenLambda(StateUpdate viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
