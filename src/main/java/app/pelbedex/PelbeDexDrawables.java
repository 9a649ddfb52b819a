/*
 * Exposes one drawable resource id, pelbedex_icv_on, from R.drawable.
 */
package app.pelbedex;

import androidx.annotation.DrawableRes;

public abstract class PelbeDexDrawables {
    @DrawableRes
    public static int pelbedex_icv_on = R.drawable.pelbedex_icv_on;
}
