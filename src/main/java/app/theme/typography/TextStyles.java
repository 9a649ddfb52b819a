/*
 * Derives the app's sixteen named text styles from FontFamilies' base style when the class
 * initializes. Seven styles use the Navigo family and four use the Roboto family, each set by one
 * copy with its own two whole numbers, a weight and a decimal value. The accent styles and
 * plainTitle copy an already built style and pass only a weight and a decimal, with zeros and
 * nulls in the other slots. Every field is a static final assigned exactly once here, so none can
 * change later.
 */
package app.theme.typography;

import androidx.compose.ui.text.TextStyle;

import font.ActionsConfig;
import font.FontWeightValue;

import textunit.LazyFactory;

public abstract class TextStyles {

    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmallBold;
    public static final TextStyle caption;
    public static final TextStyle label1;
    public static final TextStyle label1Accent;
    public static final TextStyle label2;
    public static final TextStyle label2Accent;
    public static final TextStyle label3;
    public static final TextStyle label3Accent;
    public static final TextStyle largeTitle;
    public static final TextStyle overline;
    public static final TextStyle overlineAccent;
    public static final TextStyle plainTitle;
    public static final TextStyle subtitle;
    public static final TextStyle title;

    static {
        // Reading this field triggers FontFamilies' static initializer if it has not run yet, so
        // the families read below are already built.
        TextStyle style = FontFamilies.defaultTextStyle;
        ActionsConfig navigoFontFamily = FontFamilies.navigoFontFamily;
        // The hex integer here is 44, paired with 36. Every Navigo style gives a second whole
        // number at or above its first, for example 32 and 40 for title, 22 and 28 for subtitle,
        // and 26 and 28 for bodySmallBold.
        largeTitle = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(36),
            FontWeightValue.REGULAR,
            navigoFontFamily,
            LazyFactory.fromDouble(0.36),
            0,
            LazyFactory.fromInt(0x2C),
            null,
            null,
            0xFDFF59
        );
        title = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(32),
            FontWeightValue.MEDIUM,
            navigoFontFamily,
            LazyFactory.fromDouble(0.36),
            0,
            LazyFactory.fromInt(40),
            null,
            null,
            0xFDFF59
        );
        subtitle = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(22),
            FontWeightValue.MEDIUM,
            navigoFontFamily,
            LazyFactory.fromDouble(0.38),
            0,
            LazyFactory.fromInt(28),
            null,
            null,
            0xFDFF59
        );
        caption = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(19),
            FontWeightValue.MEDIUM,
            navigoFontFamily,
            LazyFactory.fromDouble(0.16),
            0,
            LazyFactory.fromInt(24),
            null,
            null,
            0xFDFF59
        );
        bodyLarge = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(28),
            FontWeightValue.MEDIUM,
            navigoFontFamily,
            LazyFactory.fromDouble(0.38),
            0,
            LazyFactory.fromInt(0x20),
            null,
            null,
            0xFDFF59
        );
        bodyMedium = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(24),
            FontWeightValue.MEDIUM,
            navigoFontFamily,
            LazyFactory.fromDouble(0.38),
            0,
            LazyFactory.fromInt(28),
            null,
            null,
            0xFDFF59
        );
        bodySmallBold = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(26),
            FontWeightValue.REGULAR,
            navigoFontFamily,
            LazyFactory.fromDouble(0.4),
            0,
            LazyFactory.fromInt(28),
            null,
            null,
            0xFDFF59
        );
        // From here on the styles use the Roboto family, and the Navigo local above is not read
        // again.
        ActionsConfig robotoFontFamily = FontFamilies.robotoFontFamily;
        // 0x18 is 24, so label1 pairs 17 with 24, while label2 pairs 15 with 20 and label3 pairs
        // 13 with 16.
        label1 = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(17),
            FontWeightValue.REGULAR,
            robotoFontFamily,
            LazyFactory.fromDouble(0.15),
            0,
            LazyFactory.fromInt(0x18),
            null,
            null,
            0xFDFF59
        );
        label2 = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(15),
            FontWeightValue.REGULAR,
            robotoFontFamily,
            LazyFactory.fromDouble(0.2),
            0,
            LazyFactory.fromInt(20),
            null,
            null,
            0xFDFF59
        );
        label3 = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(13),
            FontWeightValue.REGULAR,
            robotoFontFamily,
            LazyFactory.fromDouble(0.1),
            0,
            LazyFactory.fromInt(16),
            null,
            null,
            0xFDFF59
        );
        // Each accent style reads its base by simple name, so it must stay after that base's
        // assignment, because Java rejects reading a blank final static before it is assigned.
        // label1Accent and label2Accent raise the decimal to 0.4 from 0.15 and 0.2, while
        // label3Accent keeps 0.1.
        label1Accent = TextStyle.copy(label1, 0L, 0L, FontWeightValue.MEDIUM, null, LazyFactory.fromDouble(0.4), 0, 0L, null, null, 0xFFFF7B);
        label2Accent = TextStyle.copy(label2, 0L, 0L, FontWeightValue.MEDIUM, null, LazyFactory.fromDouble(0.4), 0, 0L, null, null, 0xFFFF7B);
        label3Accent = TextStyle.copy(label3, 0L, 0L, FontWeightValue.MEDIUM, null, LazyFactory.fromDouble(0.1), 0, 0L, null, null, 0xFFFF7B);
        // overline has the smallest pair, 11 and 12. Its accent copy below keeps the same decimal,
        // 0.36, and only switches the weight to MEDIUM.
        overline = TextStyle.copy(
            style,
            0L,
            LazyFactory.fromInt(11),
            FontWeightValue.REGULAR,
            robotoFontFamily,
            LazyFactory.fromDouble(0.36),
            0,
            LazyFactory.fromInt(12),
            null,
            null,
            0xFDFF59
        );
        overlineAccent = TextStyle.copy(overline, 0L, 0L, FontWeightValue.MEDIUM, null, LazyFactory.fromDouble(0.36), 0, 0L, null, null, 0xFFFF7B);
        // The title without its medium weight: cells whose title is not emphasised.
        plainTitle = TextStyle.copy(title, 0L, 0L, FontWeightValue.REGULAR, null, LazyFactory.fromDouble(0.36), 0, 0L, null, null, 0xFFFF7B);
    }
}
