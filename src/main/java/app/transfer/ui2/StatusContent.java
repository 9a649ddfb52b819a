/*
 * Draws the status section of the transfer screen from a TransferViewState.StatusState, with
 * onClick wired to whichever button appears. isPrimaryButton decides where the button text goes.
 * Kind 0 shows it as a standalone button only when isPrimaryButton is true, and the status item
 * offers it only when isPrimaryButton is false, so the two kinds never both show it for the same
 * state. When c.A returns false, either branch just calls c.m.
 */
package app.transfer.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.bundle.BundleFactory;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;
import app.common.ui.RalreZa;
import app.ui.compose12.UiHelpers;
import paint.ImagePainter;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.theme2.ColorTokens;
import app.vienna.TorleViaModel;
import brideren.DefaultBrideRenStyle;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import ru.telvoro.prideno.presentation.model.transfer.TransferViewState;

// Status section: kind 0 draws the primary button, any other kind the status item
public final class StatusContent implements Function2 {
    public final int kind;
    public final TransferViewState.StatusState status;
    public final Function0 onClick;

    public StatusContent(TransferViewState.StatusState status, Function0 onClick, int kind) {
        this.kind = kind;
        this.status = status;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both branches start from this shared base modifier.
        Modifier modifier = j_2.b;
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                // The two flag arguments come from the changed value. For 2, changedVal & 1 is 0
                // and (changedVal & 3) != 2 is false; for 3, they are 1 and true.
                if (c.A(changedVal & 1, (changedVal & 3) != 2)) {
                    // A null button text hides the button even when isPrimaryButton is true. Both
                    // outcomes still make a matching c.r and c.o pair, each with its own constant.
                    if (status.isPrimaryButton() && status.getButtonText() != null) {
                        c.r(-1788388315);
                        Modifier btnModifier = j2_2.q(
                                j2_2.o(b3_2.d(modifier, 1.0f), 24, 0.0f, 2),
                                0.0f, 0.0f, 0.0f, 16, 7);
                        String buttonText = status.getButtonText();
                        DefaultTorleViaAppearance style = TorleViaDefaults.appearanceWithStyle(null, 0L, null, c, 0, 7);
                        // onClick is passed unchanged, so the button calls the handler supplied at
                        // construction.
                        UiHelpers.primaryButton(buttonText, this.onClick, btnModifier, false, false, false, null, style, null, c, 384, 760);
                        c.o();
                    } else {
                        c.r(-1788024623);
                        c.o();
                    }
                } else {
                    c.m();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                if (c.A(changedVal & 1, (changedVal & 3) != 2)) {
                    ImagePainter painter = BundleFactory.loadPainter(status.getStatusSquircleImageSrc(), c, 0);
                    ColorTokens tokens = ColorTokens.INSTANCE;
                    long col1 = ColorTokens.primaryColor(c);
                    long col2 = ColorTokens.secondaryColor(c);
                    long col3 = ColorTokens.primaryBackgroundColor(c);
                    long col4 = ColorTokens.secondaryBackgroundColor(c);
                    // The constructor order is primary, primary background, secondary, secondary
                    // background, which differs from the order in which the colors are read above.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(col1, col3, col2, col4);
                    IconSquircle squircleModel = new IconSquircle(painter, squircleColors);
                    Modifier statusModifier = b3_2.d(modifier, 1.0f);
                    String titleText = status.getStatusDescriptionText();
                    DefaultBrideRenStyle statusStyle = RalreZa.statusItemStyle(null, null, 0L, null, ColorTokens.secondaryColor(c), null, 0.0f, 0.0f, 0.0f, c, 1007);
                    // Mirrors the kind 0 test. When isPrimaryButton is false and text is present,
                    // a TorleViaModel carries the text and onClick; otherwise null is passed and
                    // the item gets no button model.
                    TorleViaModel primaryButton = (!status.isPrimaryButton() && status.getButtonText() != null)
                            ? new TorleViaModel(12, status.getButtonText(), this.onClick, false)
                            : null;
                    StatusItemComposables.StatusItemSquircle(statusModifier, squircleModel, null, titleText, primaryButton, null, statusStyle, c, 6, 36);
                } else {
                    c.m();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
