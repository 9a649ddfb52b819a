/*
 * Builds a custom bar title style from Compose bar defaults, theme text colors and typography, and
 * attaches shared enter and exit transitions to it. The static block creates the transitions once.
 * Enter fades in and slides in. Exit fades out, slides out and shrinks. Every step uses tween(150,
 * 0, ...) with the same easing curve, so all parts run in step.
 */
package app.ui.custombar;

import androidx.compose.runtime.Composer;

import app.animation3.EnterTransition;
import app.animation3.ExitTransition;
import app.animation3.TransitionSpecs;

import animation.AnimationSpec3;
import animation.AnimationSpecs;
import animation.EaseOutCurves;

import app.ixtario.content.TypographyStyle;

import app.shared.ui.ComposeUtils;

import lansaria.ui.MixedLambdaFunction;

import app.ui.theme2.ColorTokens;

public abstract class AppTextStyles {

    public static final EnterTransition titleStyle;
    public static final ExitTransition bodyStyle;

    static {
        // One easing curve is shared by all five tweens, so changing it alters both transitions
        // together.
        AnimationSpec3 easing = EaseOutCurves.standard;
        titleStyle = TransitionSpecs.fadeIn(AnimationSpecs.tween(150, 0, easing, 2), 2)
                .plus(TransitionSpecs.slideIn(AnimationSpecs.tween(150, 0, easing, 2), new MixedLambdaFunction(7)));
        bodyStyle = TransitionSpecs.fadeOut(AnimationSpecs.tween(150, 0, easing, 2), 2)
                .plus(TransitionSpecs.slideOut(AnimationSpecs.tween(150, 0, easing, 2), new MixedLambdaFunction(8)))
                .plus(TransitionSpecs.shrink(AnimationSpecs.tween(150, 0, easing, 2), 8));
    }

    // Bit 0x10 of i marks the typography argument as omitted, so B1_MEDIUM is used instead
    public static DefaultCustomBarTitleStyle buildTextStyle(TypographyStyle typographyStyle, Composer composer, int i) {
        // The result takes its color, shape, border, padding, insets and height from these
        // defaults, so changing the defaults changes every bar built here.
        CustomBarDefaults defaults = ComposeUtils.barDefaults(0L, null, null, 0.0F, 0.0F, 0.0F, null, composer, 127);
        long primaryColor = ColorTokens.primaryTextColor(composer);
        long secondaryColor = ColorTokens.secondaryTextColor(composer);
        TypographyStyle titleTypography = (i & 0x10) != 0 ? TypographyStyle.B1_MEDIUM : typographyStyle;
        // The subtitle typography is fixed at B3_REGULAR regardless of the arguments.
        TypographyStyle subtitleTypography = TypographyStyle.B3_REGULAR;
        // Every call returns a new object, but all of them share the same static titleStyle and
        // bodyStyle transition instances.
        return new DefaultCustomBarTitleStyle(defaults.color, defaults.shape, defaults.border, defaults.padding,
                defaults.startInset, defaults.endInset, defaults.height, primaryColor, secondaryColor,
                titleTypography, subtitleTypography, titleStyle, bodyStyle);
    }
}
