/*
 * Renders a status row as a Compose callable. Compose invokes it with a Composer and a changed
 * bitmask, and it either builds the row itself or hands the same state and callback to
 * BraviTroEsiaScreen.StatusContent. When it builds the row, it draws the state's icon in a
 * squircle tinted with four theme colors and shows the title and subtitle. It adds a try-again
 * action only when the state asks for one. The click callback reaches that action through a
 * remembered wrapper, which is rebuilt only when the callback or the state changes.
 */
package bravitro.esia.ui;

import resources.ComposeResources;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.navigation9.DispatchFunction0;

import app.utils.StringResources;

import app.vienna.TorleViaModel;

import app.jalvavan.resources.JalvaVanStrings;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.paint.BasePainter;

import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaState;

import app.squircle.compose.DefaultViennaSquircleColors;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import app.ui.theme2.ColorTokens;

/**
 * One class backs two composables, chosen by classId: 0 draws the status item here, and 1 forwards
 * to BraviTroEsiaScreen.StatusContent. The constructor used fixes which one.
 */
public final class EsiaStatusContent implements Function2 {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one. invoke treats 0
     * as build-here and every other value as forward.
     */
    public final int classId;
    public final BraviTroEsiaState.StatusState state;
    /**
     * Case 0 never calls this directly: it binds it with the state into a remembered
     * DispatchFunction0 for the try-again action. The other case passes it on unchanged.
     */
    public final Function1 onClick;

    /**
     * Selects the branch that builds the status item in place.
     */
    public EsiaStatusContent(BraviTroEsiaState.StatusState statusState, Function1 onClick) {
        this.classId = 0;
        this.state = statusState;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.classId;
        Function1 onClick = this.onClick;
        BraviTroEsiaState.StatusState statusState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObject;
                // For changed = 6, 6 & 3 is 2, so the first argument to shouldExecute is false,
                // and 6 & 1 is 0. For changed = 1, the arguments are true and 1.
                int changed = ((Integer) changedObject).intValue();
                // When this check is false, only composer.skipToGroupEnd() runs, so nothing is drawn or
                // remembered on this pass.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = b3_2.d(j_2.b, 1.0f);
                    BasePainter basePainter = ComposeResources.painterResource(statusState.getIconResId(), composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long disabledContainerColor = ColorTokens.disabledContainerColor(composer);
                    long containerColor = ColorTokens.containerColor(composer);
                    long contentColor = ColorTokens.contentColor(composer);
                    long disabledContentColor = ColorTokens.disabledContentColor(composer);
                    // DefaultViennaSquircleColors takes container, content, disabled container and
                    // disabled content, which is not the order the four colors are read above, so
                    // keep this argument order when editing.
                    IconSquircle iconSquircle = new IconSquircle(basePainter, new DefaultViennaSquircleColors(containerColor, contentColor, disabledContainerColor, disabledContentColor));
                    String title = statusState.getTitle();
                    TorleViaModel torleViaModel = null;
                    if (statusState.isTryAgainVisible()) {
                        // The two branches use different group keys, and the else branch opens an
                        // empty group. This keeps slots from one branch apart from the other when
                        // try-again visibility flips.
                        composer.startReplaceGroup(-1667206792);
                        String tryAgainText = StringResources.stringResource(composer, JalvaVanStrings.jalvavan_try_again);
                        boolean isLoading = statusState.isLoading();
                        // Uses | rather than || so both changed calls run on every pass;
                        // short-circuiting would skip comparing statusState whenever onClick
                        // changed.
                        boolean inputsChanged = composer.changed(onClick) | composer.changed(statusState);
                        Object remembered = composer.rememberedValue();
                        // Rebuilds the action only on first composition, while the slot is still
                        // Empty, or when onClick or the state changed. Otherwise the same instance
                        // is reused.
                        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DispatchFunction0(6, onClick, statusState);
                            composer.updateRememberedValue(remembered);
                        }
                        torleViaModel = new TorleViaModel(4, tryAgainText, (Function0) remembered, isLoading);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1666829894);
                        composer.endReplaceGroup();
                    }
                    // torleViaModel stays null when try-again is hidden, so the item gets no
                    // button.
                    StatusItemComposables.StatusItemSquircle(modifier, iconSquircle, title, statusState.getSubtitle(), torleViaModel, null, null, composer, 6, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).getClass();
                // The incoming changed value is unboxed above, which throws if it is null, but it
                // is not forwarded; StatusContent gets k_2.w(1) instead.
                BraviTroEsiaScreen.StatusContent(statusState, onClick, (Composer) composerObject, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the forwarding branch; the int argument only tells this overload apart from the
     * two-argument one.
     */
    public EsiaStatusContent(BraviTroEsiaState.StatusState statusState, Function1 onClick, int i) {
        this.classId = 1;
        this.state = statusState;
        this.onClick = onClick;
    }
}
