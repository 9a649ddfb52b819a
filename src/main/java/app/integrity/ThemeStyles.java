/*
 * Implements four interfaces in one object with no fields. It has a getter that returns a
 * ServiceTag for the integrity service and two accessors that cast their argument to ConsumerInfo
 * and read its code or active flag. Its Composer-based style getters serve an error-screen
 * template: three return ColorTokens palette constants, one returns the default TorleVia button
 * appearance, and one builds squircle colors from two palette constants and two dynamic colors
 * read through the composer.
 */
package app.integrity;

import androidx.compose.runtime.Composer;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.ui.theme2.ColorTokens;

import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;

import consumer.ConsumerInfo;

import com.google.android.play.integrity.internal.aa_2;

import ixberix.storage.ServiceTag;

import ru.telvoro.cardless.domain.reducer.InputAmountReducer;
import ru.telvoro.libs.autocomplete.lib.AutocompletePolicy;
import ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

/**
 * Each Composer getter calls composer.startReplaceGroup with its own constant and calls composer.endReplaceGroup just before
 * returning. Keep that pairing on every path if a getter gains an early return.
 */
public final class ThemeStyles implements InputAmountReducer, ErrorScreenTemplateStyle, aa_2, AutocompletePolicy {
    /**
     * No-argument constructor; with no fields, every instance behaves the same.
     */
    public ThemeStyles() {
    }

    @Override
    public Object a() {
        // A new ServiceTag is built on every call, so two calls never return the same object.
        return new ServiceTag("IntegrityService");
    }

    public int getCode(Object obj) {
        // Throws ClassCastException if the argument is not a ConsumerInfo, and
        // NullPointerException if it is null.
        return ((ConsumerInfo) obj).code;
    }

    public boolean isActive(Object obj) {
        // Follows the same cast and null rules as getCode.
        return ((ConsumerInfo) obj).active;
    }

    @Override
    public long getTitleColor(Composer composer) {
        composer.startReplaceGroup(-1439845785);
        long j = ColorTokens.paletteUpperI0;
        composer.endReplaceGroup();
        return j;
    }

    @Override
    public TorleViaAppearance getButtonAppearance(Composer composer) {
        composer.startReplaceGroup(579420815);
        DefaultTorleViaAppearance defaultAppearance = TorleViaDefaults.defaultAppearance(null, composer, 7);
        composer.endReplaceGroup();
        return defaultAppearance;
    }

    @Override
    public ViennaSquircleColors getIconColors(Composer composer) {
        composer.startReplaceGroup(-1153598659);
        long j2 = ColorTokens.paletteE;
        long j3 = ColorTokens.paletteO0;
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long dynamicColor = ColorTokens.dynamicColorLowerH(composer);
        long dynamicColor2 = ColorTokens.dynamicColorUpperI0(composer);
        // The slots are positional, and the order is paletteE, dynamic LowerH, paletteO0, dynamic
        // UpperI0, alternating fixed and composer-read colors. Keep that order when editing.
        DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(j2, dynamicColor, j3, dynamicColor2);
        composer.endReplaceGroup();
        return defaultViennaSquircleColors;
    }

    @Override
    public long getSubtitleColor(Composer composer) {
        composer.startReplaceGroup(290985455);
        long j = ColorTokens.paletteB;
        composer.endReplaceGroup();
        return j;
    }

    @Override
    public long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(-1126567693);
        long j = ColorTokens.paletteF0;
        composer.endReplaceGroup();
        return j;
    }

    public ThemeStyles(int i) {
    }
}
