/*
 * Composable content for a transfer status screen, written as a two-argument function that takes a
 * Composer and the changed-flag int. The constructor's int picks one of two bodies, and both read
 * the same TransferState.StatusState. Kind 0 draws a status item with a squircle icon painted from
 * the state's image source, themed colours and the description text. Any other kind draws the
 * primary button, or nothing when the state has no button text.
 */
package norleren.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bundle.BundleFactory;
import app.brimemex.composition.SwitchingFunction0;
import app.common.ui.RalreZa;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.compose12.UiHelpers;
import app.ui.theme2.ColorTokens;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.norleren.presentation.model.TransferState;

import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

public final class TransferStatusContent implements Function2 {
    public final int kind;
    public final TransferState.StatusState state;

    public TransferStatusContent(TransferState.StatusState statusState, int kind) {
        this.kind = kind;
        this.state = statusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int which = this.kind;
        Modifier modifierCompanion = androidx.compose.ui.j_2.b;
        TransferState.StatusState statusState = this.state;
        switch (which) {
            case 0:
                Composer composer = (Composer) p1;
                // When the low two bits of the changed flags equal 2 and shouldExecute declines,
                // nothing is redrawn and skipToGroupEnd keeps the previous output; otherwise the
                // body runs.
                if (composer.shouldExecute((((Number) p2).intValue() & 3) != 2, ((Number) p2).intValue() & 1)) {
                    // The painter is remembered by BundleFactory for the state's squircle image
                    // source.
                    BasePainter rememberedPainter = BundleFactory.rememberPainter(
                            statusState.getStatusSquircleImageSrc(), composer, 0);
                    // The four theme colours are read in this order, but they are passed to
                    // DefaultViennaSquircleColors as accent, accent container, content and
                    // container.
                    long accentColor = ColorTokens.accentColor(composer);
                    long contentColor = ColorTokens.contentColor(composer);
                    long accentContainerColor = ColorTokens.accentContainerColor(composer);
                    long containerColor = ColorTokens.containerColor(composer);
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(
                            accentColor, accentContainerColor, contentColor, containerColor);
                    StatusItemComposables.StatusItemSquircle(b3_2.d(modifierCompanion, 1.0f),
                            new IconSquircle(rememberedPainter, squircleColors),
                            null, statusState.getStatusDescriptionText(), null, null,
                            RalreZa.createButtonStyle(null, null, 0L, null,
                                    ColorTokens.contentColor(composer), null, 0.0f, 0.0f,
                                    0.0f, composer, 1007), composer, 6, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) p1;
                if (composer2.shouldExecute((((Number) p2).intValue() & 3) != 2, ((Number) p2).intValue() & 1)) {
                    String buttonText = statusState.getPrimaryButtonText();
                    // Each branch opens its own keyed group so the composer can tell which one was
                    // taken between recompositions; a null text emits only an empty group.
                    if (buttonText == null) {
                        composer2.startReplaceGroup(-186242322);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-186242321);
                        boolean isPrimary = statusState.isPrimaryButton();
                        Modifier margin = j2_2.q(
                                j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24, 0.0f, 2),
                                0.0f, 0.0f, 0.0f, 16, 7);
                        DefaultTorleViaAppearance btnAppearance;
                        // isPrimary selects the standard appearance, otherwise the tertiary one,
                        // and each is read inside its own keyed group.
                        if (isPrimary) {
                            composer2.startReplaceGroup(1218738178);
                            btnAppearance = TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer2, 0, 7);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1218821568);
                            btnAppearance = TorleViaDefaults.tertiaryAppearance(null, 0L, composer2, 0, 7);
                            composer2.endReplaceGroup();
                        }

                        // The click callback is cached across recompositions and rebuilt only when
                        // statusState changes or nothing has been stored yet, so the button keeps
                        // the same callback object between redraws.
                        boolean changed = composer2.changed(statusState);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new SwitchingFunction0(statusState, 12);
                            composer2.updateRememberedValue(onClick);
                        }
                        Function0 callback = (Function0) onClick;
                        UiHelpers.TorleVia(buttonText, callback, margin, false, false, false, null, btnAppearance, null, composer2, 384, 760);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
