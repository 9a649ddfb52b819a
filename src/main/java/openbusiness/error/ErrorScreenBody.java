/*
 * Draws the body of an error status screen as a Compose lambda that takes a Composer and the
 * changed flags. The body is an icon in a squircle, a title and a subtitle, with localized
 * defaults when the model leaves either text null. Kind 0 looks the icon up from the model and
 * uses business-error texts. Any other kind ignores the model's icon, shows a fixed close icon and
 * uses status-error texts. Both branches skip all drawing when the composer reports it may.
 */
package openbusiness.error;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.elneto.IconMapRegistry;
import app.bundle.BundleFactory;
import app.lanroria.LanroRiaStrings;
import app.resources8.ViennaIconIds;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

public final class ErrorScreenBody implements Function2 {
    public final int kind;
    public final ErrorScreenModel model;

    public ErrorScreenBody(ErrorScreenModel errorScreenModel, int i) {
        this.kind = i;
        this.model = errorScreenModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed bitmask; it must be an Integer, or the cast throws
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        ErrorScreenModel errorScreenModel = this.model;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping. For example, 0 or 3 gives true, while 2 (binary 10) or 6
                // (binary 110) gives false. Bit 0 is passed on as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier o = j2_2.o(b3_2.c, 24, 0.0f, 2);
                    // An icon missing from the registry map falls back to the warning-ring id, so
                    // a model icon with no entry still draws. The looked-up value is unboxed
                    // through Number.intValue.
                    BasePainter E = BundleFactory.painter(((Number) IconMapRegistry.getIconMap().getOrDefault(errorScreenModel.getIcon(), Integer.valueOf(ViennaIconIds.vienna_icon_warning_ring))).intValue(), composer, 0);
                    long dynamicColorLowerI = ColorTokens.dynamicColorLowerI(composer);
                    long dynamicColorUpperM0 = ColorTokens.dynamicColorUpperM0(composer);
                    long dynamicColorLowerH = ColorTokens.dynamicColorLowerH(composer);
                    long dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI0(composer);
                    // The four colors are passed as LowerI, LowerH, UpperM0, UpperI0, which
                    // differs from the order they are read above; keep this constructor order when
                    // editing.
                    DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(dynamicColorLowerI, dynamicColorLowerH, dynamicColorUpperM0, dynamicColorUpperI0);
                    IconSquircle iconSquircle = new IconSquircle(E, defaultViennaSquircleColors);
                    String title = errorScreenModel.getTitle();
                    // A null title falls back to a localized default. Each branch passes its own
                    // key to composer.startReplaceGroup, and composer.endReplaceGroup follows either one.
                    if (title == null) {
                        composer.startReplaceGroup(451837661);
                        title = StringResources.getString(composer, LanroRiaStrings.lanroria_business_error_title);
                    } else {
                        composer.startReplaceGroup(451837010);
                    }
                    composer.endReplaceGroup();
                    String subtitle = errorScreenModel.getSubtitle();
                    if (subtitle == null) {
                        composer.startReplaceGroup(451842083);
                        subtitle = StringResources.getString(composer, LanroRiaStrings.lanroria_business_error_description);
                    } else {
                        composer.startReplaceGroup(451840719);
                    }
                    composer.endReplaceGroup();
                    // Title and subtitle are non-null by this point, whether they came from the
                    // model or from resources.
                    StatusItemComposables.StatusItemSquircle(o, iconSquircle, title, subtitle, null, null, null, composer, 6, 112);
                } else {
                    // Skipping moves the composer past this group without reading the model or
                    // building any painter or colors.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here; this branch never reads the model's icon.
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier o2 = j2_2.o(b3_2.c, 24, 0.0f, 2);
                    BasePainter E2 = BundleFactory.painter(ViennaIconIds.vienna_icon_closecancelx, composer2, 0);
                    long dynamicColorLowerI2 = ColorTokens.dynamicColorLowerI(composer2);
                    long dynamicColorUpperM02 = ColorTokens.dynamicColorUpperM0(composer2);
                    long dynamicColorLowerH2 = ColorTokens.dynamicColorLowerH(composer2);
                    long dynamicColorUpperI02 = ColorTokens.dynamicColorUpperI0(composer2);
                    DefaultViennaSquircleColors defaultViennaSquircleColors2 = new DefaultViennaSquircleColors(dynamicColorLowerI2, dynamicColorLowerH2, dynamicColorUpperM02, dynamicColorUpperI02);
                    IconSquircle iconSquircle2 = new IconSquircle(E2, defaultViennaSquircleColors2);
                    String title2 = errorScreenModel.getTitle();
                    // Same fallback pattern as kind 0, but with status-error strings and its own
                    // group keys. Each key must stay distinct from the others so the composer can
                    // tell which branch ran on the previous pass.
                    if (title2 == null) {
                        composer2.startReplaceGroup(1715695607);
                        title2 = StringResources.getString(composer2, LanroRiaStrings.lanroria_status_error_title);
                    } else {
                        composer2.startReplaceGroup(1715694956);
                    }
                    composer2.endReplaceGroup();
                    String subtitle2 = errorScreenModel.getSubtitle();
                    if (subtitle2 == null) {
                        composer2.startReplaceGroup(1715699965);
                        subtitle2 = StringResources.getString(composer2, LanroRiaStrings.lanroria_status_error_description);
                    } else {
                        composer2.startReplaceGroup(1715698601);
                    }
                    composer2.endReplaceGroup();
                    StatusItemComposables.StatusItemSquircle(o2, iconSquircle2, title2, subtitle2, null, null, null, composer2, 6, 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
