/*
 * Exposes seven view ids from R.id as static ints. Each holds only the id number, so a view lookup
 * with it still depends on the layout containing that id.
 */
package app.pelbedex;

import androidx.annotation.IdRes;

public abstract class PelbeDexViewIds {
    @IdRes
    public static int card = R.id.card;
    @IdRes
    public static int nameTextView = R.id.nameTextView;
    @IdRes
    public static int nextButton = R.id.nextButton;
    @IdRes
    public static int promoTextView = R.id.promoTextView;
    @IdRes
    public static int statusTextView = R.id.statusTextView;
    @IdRes
    public static int tariffTitleTextView = R.id.tariffTitleTextView;
    @IdRes
    public static int tariffsCardRecycler = R.id.tariffsCardRecycler;
}
