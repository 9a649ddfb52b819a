/*
 * Resolves, once in the constructor, every color, component style and drawable id that callers
 * read through the FeedbackColors interface. The constructor switches on the int it receives: 1
 * builds from fixed ColorTokens palette values and premium drawables, while 2, 3 and every other
 * value build mostly from dynamic tokens read with the Composer and differ in accent color, star
 * and close drawables and a few style arguments. Results go into final fields and each getter
 * returns one field, so values cannot change after construction and a new palette needs a new
 * instance.
 */
package feedback.colors;

import androidx.compose.runtime.Composer;

import app.navbar.DefaultNavBarStyle;

import app.navbar.ViennaDefaults;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.ui.compose9.ComposeHelpers;

import app.ui.theme2.ColorTokens;

import chips.item.ChipsItemColorsImpl;

import app.feedback.FeedbackDrawableIds;

import app.common.ui.RalreZa;

import graphics.ColorValue;

import premiumcommon.PremiumCommonDrawables;

import torlevia.TorleViaDefaults;

import textinput.ViennaDefaultTextInputStyle;

import textinput.ViennaTextInputDefaults;

import vienna.skeleton.IconType2;

import brideren.DefaultBrideRenStyle;

import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors;

/** Feedback colors and drawables; the variant selects one of four palettes. */
public final class FeedbackColorsImpl implements FeedbackColors {
    /**
     * Stored unchanged from the constructor argument; 1, 2 and 3 pick their own branches and any
     * other value, 0 included, takes the default branch. The getters switch on it, but every case,
     * default included, returns the same field.
     */
    public final int variant;
    /**
     * A fixed palette token for variant 1 and the dynamic LowerG0 token in every other branch.
     */
    public final long background;
    /**
     * Returned by getErrorColor: paletteP0, dynamic LowerA0, paletteUpperB0 or dynamic LowerI00
     * for variant 1, 2, 3 or any other value.
     */
    public final long accentColor;
    public final int selectedStarIcon;
    public final int unselectedStarIcon;
    /**
     * Equals unselectedStarIcon except for variant 1, which has a separate widget drawable; the
     * other branches set both from one chained assignment.
     */
    public final int unselectedWidgetStarIcon;
    public final int closeIcon;
    public final long textColor;
    public final long secondaryTextColor;
    /**
     * Color set from ComposeHelpers.buildColorScheme, returned by getRatingColors.
     */
    public final ChipsItemColorsImpl typography;
    /**
     * Text input style from ViennaTextInputDefaults, returned by getTextStyles.
     */
    public final ViennaDefaultTextInputStyle toggleColors;
    public final IconType2 themeType;
    /**
     * Style from ViennaDefaults.createTextStyle, returned by getDimens.
     */
    public final DefaultNavBarStyle illustrations;
    public final int positiveIllustration;
    public final int negativeIllustration;
    /**
     * Style from RalreZa.createButtonStyle, returned by getIcons.
     */
    public final DefaultBrideRenStyle buttonColors;
    /**
     * Four-color set returned by getTypography.
     */
    public final DefaultViennaSquircleColors iconColors;

    /**
     * composer is passed to every dynamic ColorTokens reader and style factory below, so those
     * values come from the composition in which the instance is created; a later theme change is
     * only seen by a new instance.
     */
    public FeedbackColorsImpl(Composer composer, int i) {
        this.variant = i;
        // Each branch must assign every final field exactly once; the compiler rejects a branch
        // that misses one, so a new field needs an assignment in all four branches.
        switch (i) {
            // Variant 1: background, accent, text and secondary text are fixed palette tokens
            // rather than Composer-read ones, and the stars, widget star, close icon and
            // illustrations use premium drawables.
            case 1:
                long j = ColorTokens.paletteB;
                this.background = j;
                long j2 = ColorTokens.paletteP0;
                this.accentColor = j2;
                this.selectedStarIcon = FeedbackDrawableIds.feedback_icv_selected_star_premium;
                this.unselectedStarIcon = FeedbackDrawableIds.feedback_icv_unselected_star_premium;
                this.unselectedWidgetStarIcon = FeedbackDrawableIds.feedback_icv_unselected_star_widget_premium;
                this.closeIcon = FeedbackDrawableIds.feedback_icv_close_premium;
                // j3 and j4 also feed the text input, nav bar and button styles below, so those
                // components share the text and secondary text colors.
                long j3 = ColorTokens.paletteUpperF0;
                this.textColor = j3;
                long j4 = ColorTokens.paletteUpperI0;
                this.secondaryTextColor = j4;
                long j5 = ColorTokens.paletteC;
                long j6 = ColorTokens.paletteUpperE0;
                long j7 = ColorTokens.paletteE;
                // Only this branch passes four colors to the scheme: paletteC, paletteE,
                // paletteUpperE0 and the text color j3.
                this.typography = ComposeHelpers.buildColorScheme(0L, j5, j7, 0L, 0L, j6, j3, 0L, composer, 259065);
                float f = ViennaTextInputDefaults.ContainerHeight;
                // paletteE (j7) is reused here and again as the first squircle color.
                this.toggleColors = ViennaTextInputDefaults.createDefaultStyle(j3, j3, null, j4, j4, j7, j3, 0L, 0L, 0L, 0L, composer, 16776548);
                this.themeType = IconType2.Premium;
                // Gets the background j as a plain color plus the text and secondary text colors;
                // the other branches pass just two ColorValue-wrapped palette colors.
                this.illustrations = ViennaDefaults.createTextStyle(null, j, 0.0f, 0.0f, j3, j4, null, j3, null, j3, composer, 110301);
                this.positiveIllustration = PremiumCommonDrawables.premiumcommon_positive_illustration;
                this.negativeIllustration = PremiumCommonDrawables.premiumcommon_negative_illustration;
                // Only this branch gives the button style colors and a TorleViaDefaults
                // appearance; the other branches pass nulls and zeros.
                this.buttonColors = RalreZa.createButtonStyle(null, null, j3, null, j4, TorleViaDefaults.defaultAppearance(null, composer, 7), 0.0f, 0.0f, 0.0f, composer, 939);
                long j8 = ColorTokens.paletteO0;
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                // First and third colors are fixed tokens here, whereas the second (LowerH0) and
                // fourth (UpperI00) are the same dynamic tokens every branch uses.
                this.iconColors = new DefaultViennaSquircleColors(j7, ColorTokens.m34dynamicColorLowerH0d7_KjU(composer), j8, ColorTokens.m44dynamicColorUpperI00d7_KjU(composer));
                break;
            // Variant 2 matches the default branch except for the dynamic LowerA0 accent and the
            // tertiary unselected-star and close drawables.
            case 2:
                ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                this.background = ColorTokens.m31dynamicColorLowerG0d7_KjU(composer);
                this.accentColor = ColorTokens.m30dynamicColorLowerA0d7_KjU(composer);
                this.selectedStarIcon = FeedbackDrawableIds.feedback_icv_selected_star;
                // Chained assignment: unselected and widget unselected star share the tertiary
                // drawable.
                this.unselectedWidgetStarIcon = this.unselectedStarIcon = FeedbackDrawableIds.feedback_icv_unselected_star_tertiary;
                this.closeIcon = FeedbackDrawableIds.feedback_icv_close_tertiary;
                this.textColor = ColorTokens.m42dynamicColorUpperM00d7_KjU(composer);
                this.secondaryTextColor = ColorTokens.m43dynamicColorUpperN00d7_KjU(composer);
                // The scheme gets only the dynamic LowerI0 color, as in the default branch.
                this.typography = ComposeHelpers.buildColorScheme(0L, 0L, ColorTokens.m35dynamicColorLowerI0d7_KjU(composer), 0L, 0L, 0L, 0L, 0L, composer, 262139);
                float f2 = ViennaTextInputDefaults.ContainerHeight;
                // Text color in the second slot and secondary text color in the fourth and fifth;
                // the default branch makes the identical call.
                this.toggleColors = ViennaTextInputDefaults.createDefaultStyle(0L, ColorTokens.m42dynamicColorUpperM00d7_KjU(composer), null, ColorTokens.m43dynamicColorUpperN00d7_KjU(composer), ColorTokens.m43dynamicColorUpperN00d7_KjU(composer), 0L, 0L, 0L, 0L, 0L, 0L, composer, 16777189);
                this.themeType = IconType2.Default;
                float f5 = ViennaDefaults.DefaultHeight;
                // Same illustration style call as variant 3 and the default branch: paletteUpperB0
                // and paletteUpperE0 wrapped in ColorValue.
                this.illustrations = ViennaDefaults.createTextStyle(new ColorValue(ColorTokens.paletteUpperB0), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, new ColorValue(ColorTokens.paletteUpperE0), 0L, composer, 122878);
                this.positiveIllustration = FeedbackDrawableIds.feedback_positive;
                this.negativeIllustration = FeedbackDrawableIds.feedback_negative;
                this.buttonColors = RalreZa.createButtonStyle(null, null, 0L, null, 0L, null, 0.0f, 0.0f, 0.0f, composer, 1023);
                // Icon colors in order LowerI0, LowerH0, UpperM0, UpperI00; the third is the same
                // token as textColor.
                long j9 = ColorTokens.m35dynamicColorLowerI0d7_KjU(composer);
                long j13 = ColorTokens.m42dynamicColorUpperM00d7_KjU(composer);
                long j14 = ColorTokens.m34dynamicColorLowerH0d7_KjU(composer);
                long j15 = ColorTokens.m44dynamicColorUpperI00d7_KjU(composer);
                this.iconColors = new DefaultViennaSquircleColors(j9, j14, j13, j15);
                break;
            // Variant 3 differs from the default branch in three places: the fixed paletteUpperB0
            // accent, a color scheme with no explicit colors, and a text input style given only
            // the text color.
            case 3:
                ColorTokens colorTokens3 = ColorTokens.INSTANCE;
                this.background = ColorTokens.m31dynamicColorLowerG0d7_KjU(composer);
                // j10 is also the first illustration color, so accent and illustration share one
                // token.
                long j10 = ColorTokens.paletteUpperB0;
                this.accentColor = j10;
                this.selectedStarIcon = FeedbackDrawableIds.feedback_icv_selected_star;
                this.unselectedWidgetStarIcon = this.unselectedStarIcon = FeedbackDrawableIds.feedback_icv_unselected_star;
                this.closeIcon = FeedbackDrawableIds.feedback_icv_close;
                this.textColor = ColorTokens.m42dynamicColorUpperM00d7_KjU(composer);
                this.secondaryTextColor = ColorTokens.m43dynamicColorUpperN00d7_KjU(composer);
                this.typography = ComposeHelpers.buildColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 262143);
                float f3 = ViennaTextInputDefaults.ContainerHeight;
                this.toggleColors = ViennaTextInputDefaults.createDefaultStyle(0L, ColorTokens.m42dynamicColorUpperM00d7_KjU(composer), null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 16777213);
                this.themeType = IconType2.Default;
                float f6 = ViennaDefaults.DefaultHeight;
                this.illustrations = ViennaDefaults.createTextStyle(new ColorValue(j10), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, new ColorValue(ColorTokens.paletteUpperE0), 0L, composer, 122878);
                this.positiveIllustration = FeedbackDrawableIds.feedback_positive;
                this.negativeIllustration = FeedbackDrawableIds.feedback_negative;
                this.buttonColors = RalreZa.createButtonStyle(null, null, 0L, null, 0L, null, 0.0f, 0.0f, 0.0f, composer, 1023);
                long j11 = ColorTokens.m35dynamicColorLowerI0d7_KjU(composer);
                long j16 = ColorTokens.m42dynamicColorUpperM00d7_KjU(composer);
                long j17 = ColorTokens.m34dynamicColorLowerH0d7_KjU(composer);
                long j18 = ColorTokens.m44dynamicColorUpperI00d7_KjU(composer);
                this.iconColors = new DefaultViennaSquircleColors(j11, j17, j16, j18);
                break;
            // Reached by 0 and by any value other than 1, 2 or 3: dynamic LowerI00 accent with the
            // plain star and close drawables.
            default:
                ColorTokens colorTokens4 = ColorTokens.INSTANCE;
                this.background = ColorTokens.m31dynamicColorLowerG0d7_KjU(composer);
                this.accentColor = ColorTokens.m33dynamicColorLowerI00d7_KjU(composer);
                this.selectedStarIcon = FeedbackDrawableIds.feedback_icv_selected_star;
                this.unselectedWidgetStarIcon = this.unselectedStarIcon = FeedbackDrawableIds.feedback_icv_unselected_star;
                this.closeIcon = FeedbackDrawableIds.feedback_icv_close;
                this.textColor = ColorTokens.m42dynamicColorUpperM00d7_KjU(composer);
                this.secondaryTextColor = ColorTokens.m43dynamicColorUpperN00d7_KjU(composer);
                this.typography = ComposeHelpers.buildColorScheme(0L, 0L, ColorTokens.m35dynamicColorLowerI0d7_KjU(composer), 0L, 0L, 0L, 0L, 0L, composer, 262139);
                float f4 = ViennaTextInputDefaults.ContainerHeight;
                this.toggleColors = ViennaTextInputDefaults.createDefaultStyle(0L, ColorTokens.m42dynamicColorUpperM00d7_KjU(composer), null, ColorTokens.m43dynamicColorUpperN00d7_KjU(composer), ColorTokens.m43dynamicColorUpperN00d7_KjU(composer), 0L, 0L, 0L, 0L, 0L, 0L, composer, 16777189);
                this.themeType = IconType2.Default;
                float f7 = ViennaDefaults.DefaultHeight;
                this.illustrations = ViennaDefaults.createTextStyle(new ColorValue(ColorTokens.paletteUpperB0), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, new ColorValue(ColorTokens.paletteUpperE0), 0L, composer, 122878);
                this.positiveIllustration = FeedbackDrawableIds.feedback_positive;
                this.negativeIllustration = FeedbackDrawableIds.feedback_negative;
                this.buttonColors = RalreZa.createButtonStyle(null, null, 0L, null, 0L, null, 0.0f, 0.0f, 0.0f, composer, 1023);
                long j12 = ColorTokens.m35dynamicColorLowerI0d7_KjU(composer);
                long j19 = ColorTokens.m42dynamicColorUpperM00d7_KjU(composer);
                long j20 = ColorTokens.m34dynamicColorLowerH0d7_KjU(composer);
                long j21 = ColorTokens.m44dynamicColorUpperI00d7_KjU(composer);
                this.iconColors = new DefaultViennaSquircleColors(j12, j20, j19, j21);
                break;
        }
    }

    /**
     * Returns accentColor; the result depends only on what the constructor stored.
     */
    @Override
    public final long getErrorColor() {
        switch (this.variant) {
            case 0:
                return this.accentColor;
            case 1:
                return this.accentColor;
            case 2:
                return this.accentColor;
            default:
                return this.accentColor;
        }
    }

    /**
     * Returns buttonColors, the RalreZa button style; only variant 1 built it with colors.
     */
    @Override
    public final DefaultBrideRenStyle getIcons() {
        switch (this.variant) {
            case 0:
                return this.buttonColors;
            case 1:
                return this.buttonColors;
            case 2:
                return this.buttonColors;
            default:
                return this.buttonColors;
        }
    }

    /**
     * Returns background; for variant 1 that is the fixed paletteB token.
     */
    @Override
    public final long getBackgroundColor() {
        switch (this.variant) {
            case 0:
                return this.background;
            case 1:
                return this.background;
            case 2:
                return this.background;
            default:
                return this.background;
        }
    }

    /**
     * Returns typography, the scheme from buildColorScheme; for variant 3 it was built with no
     * explicit colors.
     */
    @Override
    public final ChipsItemColorsImpl getRatingColors() {
        switch (this.variant) {
            case 0:
                return this.typography;
            case 1:
                return this.typography;
            case 2:
                return this.typography;
            default:
                return this.typography;
        }
    }

    /**
     * Returns toggleColors, the text input style.
     */
    @Override
    public final ViennaDefaultTextInputStyle getTextStyles() {
        switch (this.variant) {
            case 0:
                return this.toggleColors;
            case 1:
                return this.toggleColors;
            case 2:
                return this.toggleColors;
            default:
                return this.toggleColors;
        }
    }

    /**
     * Returns the drawable id in unselectedStarIcon, for example the tertiary unselected star when
     * variant is 2.
     */
    @Override
    public final int getCornerRadius() {
        switch (this.variant) {
            case 0:
                return this.unselectedStarIcon;
            case 1:
                return this.unselectedStarIcon;
            case 2:
                return this.unselectedStarIcon;
            default:
                return this.unselectedStarIcon;
        }
    }

    /**
     * Returns unselectedWidgetStarIcon, which equals the getCornerRadius result unless variant is
     * 1.
     */
    @Override
    public final int getBorderWidth() {
        switch (this.variant) {
            case 0:
                return this.unselectedWidgetStarIcon;
            case 1:
                return this.unselectedWidgetStarIcon;
            case 2:
                return this.unselectedWidgetStarIcon;
            default:
                return this.unselectedWidgetStarIcon;
        }
    }

    /**
     * Returns themeType: IconType2.Premium for variant 1, IconType2.Default otherwise.
     */
    @Override
    public final IconType2 getShapes() {
        switch (this.variant) {
            case 0:
                return this.themeType;
            case 1:
                return this.themeType;
            case 2:
                return this.themeType;
            default:
                return this.themeType;
        }
    }

    /**
     * Returns the positive illustration drawable id: the premiumcommon drawable for variant 1,
     * feedback_positive otherwise.
     */
    @Override
    public final int getIconSize() {
        switch (this.variant) {
            case 0:
                return this.positiveIllustration;
            case 1:
                return this.positiveIllustration;
            case 2:
                return this.positiveIllustration;
            default:
                return this.positiveIllustration;
        }
    }

    /**
     * Returns illustrations, the ViennaDefaults style.
     */
    @Override
    public final DefaultNavBarStyle getDimens() {
        switch (this.variant) {
            case 0:
                return this.illustrations;
            case 1:
                return this.illustrations;
            case 2:
                return this.illustrations;
            default:
                return this.illustrations;
        }
    }

    /**
     * Returns textColor, which for variant 1 is also the color inside several of its styles.
     */
    @Override
    public final long getPrimaryColor() {
        switch (this.variant) {
            case 0:
                return this.textColor;
            case 1:
                return this.textColor;
            case 2:
                return this.textColor;
            default:
                return this.textColor;
        }
    }

    /**
     * Returns secondaryTextColor: the fixed paletteUpperI0 for variant 1, dynamic UpperN0
     * otherwise.
     */
    @Override
    public final long getSecondaryColor() {
        switch (this.variant) {
            case 0:
                return this.secondaryTextColor;
            case 1:
                return this.secondaryTextColor;
            case 2:
                return this.secondaryTextColor;
            default:
                return this.secondaryTextColor;
        }
    }

    /**
     * Returns iconColors, the DefaultViennaSquircleColors set.
     */
    @Override
    public final DefaultViennaSquircleColors getTypography() {
        switch (this.variant) {
            case 0:
                return this.iconColors;
            case 1:
                return this.iconColors;
            case 2:
                return this.iconColors;
            default:
                return this.iconColors;
        }
    }

    /**
     * Returns selectedStarIcon; only variant 1 has a distinct drawable, the others share
     * feedback_icv_selected_star.
     */
    @Override
    public final int getSelectedStarIcon() {
        switch (this.variant) {
            case 0:
                return this.selectedStarIcon;
            case 1:
                return this.selectedStarIcon;
            case 2:
                return this.selectedStarIcon;
            default:
                return this.selectedStarIcon;
        }
    }

    /**
     * Returns closeIcon: the premium, tertiary or plain drawable for variant 1, 2 or any other
     * value.
     */
    @Override
    public final int getCloseIcon() {
        switch (this.variant) {
            case 0:
                return this.closeIcon;
            case 1:
                return this.closeIcon;
            case 2:
                return this.closeIcon;
            default:
                return this.closeIcon;
        }
    }

    /**
     * Returns the negative illustration drawable id, taken from the same branch as the positive
     * one from getIconSize.
     */
    @Override
    public final int getNegativeIllustration() {
        switch (this.variant) {
            case 0:
                return this.negativeIllustration;
            case 1:
                return this.negativeIllustration;
            case 2:
                return this.negativeIllustration;
            default:
                return this.negativeIllustration;
        }
    }
}
