/*
 * Static aliases for two dimension resource ids of the main screen module.
 */
package app.mainv2;

/**
 * Размеры.
 */
public final class MainV2Dimens {

    private MainV2Dimens() {
    }

    public static final int main_v2_card_section_padding = R.dimen.main_v2_card_section_padding;
    public static final int main_v2_screen_padding = R.dimen.main_v2_screen_padding;

}
