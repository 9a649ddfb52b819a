/*
 * Static aliases for drawable resource ids from the module's generated R class. They let other
 * code reach these icons through this holder, and a renamed resource fails at compile time.
 */
package app.mainv2;

/**
 * Изображения.
 */
public final class MainV2Drawables {

    private MainV2Drawables() {
    }

    public static final int main_v2_icon_cashback = R.drawable.main_v2_icon_cashback;
    public static final int main_v2_icon_cashback_miles = R.drawable.main_v2_icon_cashback_miles;
    public static final int main_v2_icv_icon_clear_16_color =
            R.drawable.main_v2_icv_icon_clear_16_color;

}
