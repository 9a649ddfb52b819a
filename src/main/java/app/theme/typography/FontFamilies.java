/*
 * Builds the two font families and the base text style that TextStyles reads in its own static
 * block, so this class's static initializer runs first. Each family lists a medium font and then a
 * regular font. All four fonts come from the same StringUtils.font call, with 12 as the third
 * argument.
 */
package app.theme.typography;

import androidx.compose.ui.text.font.Font;

import app.common5.AccountComponent;
import app.common5.BravaNixResources;

import app.connection.StringUtils;

import app.resources8.ViennaFontIds;

import app.ui.compose11.PolicyProvider;
import androidx.compose.ui.text.TextStyle;

import kotlin.collections.ArraysKt;

import font.ActionsConfig;
import font.FontFamilyStyle;
import font.FontWeightValue;

public abstract class FontFamilies {

    public static final TextStyle defaultTextStyle;
    public static final ActionsConfig navigoFontFamily;
    public static final ActionsConfig robotoFontFamily;

    static {
        int navigo_medium = ViennaFontIds.navigo_medium;
        // The same two weight values are reused below for the Roboto fonts, so changing one here
        // changes both families.
        FontWeightValue mediumWeight = FontWeightValue.MEDIUM;
        FontFamilyStyle navigoMediumFont = StringUtils.font(navigo_medium, mediumWeight, 12);

        int navigo_regular = ViennaFontIds.navigo_regular;
        FontWeightValue regularWeight = FontWeightValue.REGULAR;
        FontFamilyStyle navigoRegularFont = StringUtils.font(navigo_regular, regularWeight, 12);

        Font[] navigoFonts = {navigoMediumFont, navigoRegularFont};
        // The list wraps the array, so the family holds exactly these two fonts in this order.
        navigoFontFamily = new ActionsConfig(ArraysKt.asList(navigoFonts));

        Font[] robotoFonts = {
            StringUtils.font(ViennaFontIds.roboto_medium, mediumWeight, 12),
            StringUtils.font(ViennaFontIds.roboto_regular, regularWeight, 12)
        };
        robotoFontFamily = new ActionsConfig(ArraysKt.asList(robotoFonts));

        // Built from TextStyle.DEFAULT without a family. The Navigo and Roboto families are
        // applied per style in TextStyles.
        defaultTextStyle = TextStyle.copy(
            TextStyle.DEFAULT,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            0L,
            new PolicyProvider(),
            new AccountComponent(BravaNixResources.DEFAULT, 0, 0),
            0xE7FFFF
        );
    }
}
