/*
 * A Compose lambda for the push banner. In mode 1 it reads the banner's title, subtitle, closable
 * flag and three background color strings, builds a DefaultElreNixStyle from fixed sizes and theme
 * colors, and renders through ElreNix with a remembered test-tag modifier. In mode 0 it only hands
 * its captured fields back to ElbeVel. Both paths cast the first invoke argument to Composer and
 * return Unit. Remembered values live in Compose's positional slots, so the two rememberedValue
 * reads in mode 1 must keep their order.
 */
package ui.banner2;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;
import app.ixtario.content.TypographyStyle;
import app.bundle.BundleFactory;
import app.colors.ColorResolver;
import app.layout.IndexLambda;
import app.shared2.ElreNixKt;
import app.shared2.DefaultElreNixStyle;
import app.style.StyleLambda;
import app.ui.theme2.ColorTokens;

import compose.components.HugType;
import compose.components.IconContainerModel;

import graphics.color.ColorValue;
import graphics.paint.BasePainter;
import graphics.paint.PainterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resources8.ViennaIconIds;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;

/**
 * Compose lambda with two behaviours chosen by the constructor. Mode 0 re-invokes ElbeVel when
 * its scope restarts; mode 1 draws the banner push content. The two constructors take
 * onBannerClose and the painter source in different orders.
 */
public final class ElbeVelContent implements Function2 {
    /**
     * This value is fixed by whichever constructor runs: 0 for the six-argument one and 1 for the
     * five-argument one.
     */
    public final int mode;
    public final int index;
    public final ElbeVelEntity banner;
    public final Function0 onBannerClick;
    public final Function0 onBannerClose;
    public final PainterSource onEvent;

    /**
     * The trailing changed argument is accepted but not stored; mode 0 uses a fixed flag value
     * instead.
     */
    public ElbeVelContent(int index, ElbeVelEntity elbeVelEntity, Function0 onBannerClick, Function0 onBannerClose, PainterSource painterSource, int changed) {
        this.mode = 0;
        this.index = index;
        this.banner = elbeVelEntity;
        this.onBannerClick = onBannerClick;
        this.onBannerClose = onBannerClose;
        this.onEvent = painterSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(32769);
                MeldeRixKt.ElbeVel(this.index, this.banner, this.onBannerClick, this.onBannerClose, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Mode 1 reads the second invoke argument as a boxed Integer, so anything else
                // there throws ClassCastException.
                int changedFlags = (Integer) changed;
                // When the low two bits are exactly 2 (for example flags 2 or 6), no change is
                // reported and shouldExecute may send control to skipToGroupEnd, which keeps the
                // earlier output. Any other value, such as 3 or 0, reports a change; bit 0 is
                // passed through as the second argument.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    int index = this.index;
                    boolean indexChanged = composer.changed(index);
                    Object objH = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The test-tag lambda is rebuilt only when index changes or the slot still
                    // holds Composer.Companion.getEmpty(). Otherwise the remembered one is reused.
                    if (indexChanged || objH == empty) {
                        objH = new IndexLambda(index, 23);
                        composer.updateRememberedValue(objH);
                    }
                    Function1 function1 = (Function1) objH;
                    // The fixed tag "banner_push_test_tag" is added on top of the modifier built
                    // from the remembered index lambda, so UI tests can find the banner.
                    Modifier modifierTestTag = TestTagModifier.testTag(k_2.o(Modifier.Companion, function1), "banner_push_test_tag");
                    ElbeVelEntity banner = this.banner;
                    String title = banner.getTitle();
                    String subtitle = banner.getSubtitle();
                    boolean closable = banner.getClosable();
                    // The replace group brackets only the color lookup, so the composable reads
                    // inside ColorResolver get a group of their own, keyed by this constant.
                    composer.startReplaceGroup(-1281023067);
                    String lightThemeBackgroundColor = banner.getLightThemeBackgroundColor();
                    String darkThemeBackgroundColor = banner.getDarkThemeBackgroundColor();
                    String dsThemeBackground = banner.getDsThemeBackground();
                    // The light, dark and design-system color strings are resolved together with
                    // the theme's background token for the current composition.
                    long backgroundColor = ColorResolver.resolveThemedColor(lightThemeBackgroundColor, darkThemeBackgroundColor, dsThemeBackground,
                            ColorTokens.backgroundColor(composer), composer, 0);
                    composer.endReplaceGroup();
                    long titleColor = ColorTokens.contentColor(composer);
                    long subtitleColor = ColorTokens.contentColor(composer);
                    // Every size below is a constant, so each banner gets the same geometry and
                    // only the colors depend on the banner and the theme.
                    float verticalPadding = 8;
                    p2_2 contentPadding = j2_2.b(16, verticalPadding, 0.0f, verticalPadding, 4);
                    float illustrationInset = 8;
                    p2_2 illustrationPadding = new p2_2(illustrationInset, illustrationInset, illustrationInset, illustrationInset);
                    float cornerRadius = 20;
                    float minHeight = 88;
                    // Inlined default-argument mask of the banner style
                    long background = (0x7f577 & 8) != 0 ? ColorTokens.backgroundDefault : backgroundColor;
                    float width = 148;
                    float illustrationStartPadding = 16;
                    float textsSpace = 4;
                    // With the constant 0x7f577 this test and the three color tests around it all
                    // come out zero: its low hex digits 7, 7 and 5 leave bits 8, 0x80, 0x200 and
                    // 0x800 clear. So the resolved background, the contentPadding built above and
                    // both content colors are kept.
                    if ((0x7f577 & 0x80) != 0) {
                        float padding = 16;
                        contentPadding = j2_2.b(padding, padding, 0.0f, padding, 4);
                    }
                    TypographyStyle titleStyle = TypographyStyle.B2_MEDIUM;
                    long titleTextColor = (0x7f577 & 0x200) != 0 ? ColorTokens.contentDefault : titleColor;
                    TypographyStyle subtitleStyle = TypographyStyle.B3_REGULAR;
                    long subtitleTextColor = (0x7f577 & 0x800) != 0 ? ColorTokens.contentDefault : subtitleColor;
                    float closeButtonSize = 48;
                    float closeButtonInset = 16;
                    p2_2 closeButtonPadding = new p2_2(closeButtonInset, closeButtonInset, closeButtonInset, closeButtonInset);
                    // The value is remembered with no key, so one StyleLambda is created on first
                    // composition and reused afterwards; only the empty sentinel triggers
                    // creation.
                    Object objH2 = composer.rememberedValue();
                    if (objH2 == empty) {
                        objH2 = new StyleLambda(22);
                        composer.updateRememberedValue(objH2);
                    }
                    Function1 function12 = (Function1) objH2;
                    // The close button model wraps the clear icon with HugType(null) and the
                    // default ColorValue tint; the icon is looked up on every run, not remembered.
                    BasePainter closeIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_clear_white_16, composer, 0);
                    HugType hugType = new HugType(null);
                    long tint = ColorValue.DEFAULT_VALUE;
                    ColorValue iconTint = new ColorValue(tint);
                    IconContainerModel closeButton = new IconContainerModel(closeIcon, hugType, iconTint, 0);
                    // The argument order must match DefaultElreNixStyle's constructor, and several
                    // neighbouring parameters share a type, so a swap would still compile.
                    DefaultElreNixStyle style = new DefaultElreNixStyle(illustrationPadding, cornerRadius, minHeight, background, width,
                            illustrationStartPadding, titleStyle, titleTextColor, subtitleStyle, subtitleTextColor, closeButtonSize,
                            closeButtonPadding, closeButton, contentPadding, textsSpace, function12);
                    // The banner's own callbacks and painter source go through unchanged, together
                    // with the built style and the tagged modifier.
                    ElreNixKt.ElreNix(title, closable, this.onBannerClick, modifierTestTag, subtitle, this.onEvent, this.onBannerClose, style, composer, 262144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects mode 1; each field is stored as given, and nothing is computed until invoke.
     */
    public ElbeVelContent(int index, ElbeVelEntity elbeVelEntity, Function0 onBannerClick, PainterSource painterSource, Function0 onBannerClose) {
        this.mode = 1;
        this.index = index;
        this.banner = elbeVelEntity;
        this.onBannerClick = onBannerClick;
        this.onEvent = painterSource;
        this.onBannerClose = onBannerClose;
    }
}
