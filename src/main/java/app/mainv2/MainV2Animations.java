/*
 * Static alias for a raw animation resource id of the main screen module.
 */
package app.mainv2;

/**
 * Анимации.
 */
public final class MainV2Animations {

    private MainV2Animations() {
    }

    public static final int main_v2_anim_settings_change = R.raw.main_v2_anim_settings_change;

}
