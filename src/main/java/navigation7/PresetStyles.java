/*
 * Creates five static l_2 values once, during class initialization, each from its own
 * ScreenContent. The ScreenContent arguments run from 13 through 17 in field order. Every call
 * passes false as the second l_2 argument, and each passes a different integer key.
 */
package navigation7;

import app.navigation17.ScreenContent;

import app.cache.state.l_2;

/**
 * Static lambda wrappers built from [ScreenContent] blocks.
 */
public abstract class PresetStyles {

    public static final l_2 firstStyle;
    public static final l_2 secondStyle;
    public static final l_2 thirdStyle;
    public static final l_2 fourthStyle;
    public static final l_2 fifthStyle;

    static {
        // The fields are final and assigned only in this block, so every read after class
        // initialization sees the same five objects.
        final ScreenContent firstStyleScreen = new ScreenContent(13);
        firstStyle = new l_2(
                firstStyleScreen,
                false,
                -13701904
        );


        final ScreenContent secondStyleScreen = new ScreenContent(14);
        secondStyle = new l_2(
                secondStyleScreen,
                false,
                -2074683906
        );


        final ScreenContent thirdStyleScreen = new ScreenContent(15);
        thirdStyle = new l_2(
                thirdStyleScreen,
                false,
                1648104241
        );


        final ScreenContent fourthStyleScreen = new ScreenContent(16);
        fourthStyle = new l_2(
                fourthStyleScreen,
                false,
                2045315383
        );


        final ScreenContent fifthStyleScreen = new ScreenContent(17);
        fifthStyle = new l_2(
                fifthStyleScreen,
                false,
                -890488562
        );
    }

}
