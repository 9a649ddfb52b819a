/*
 * At class load, builds an int table indexed by CylaFenProductType ordinal that maps FUNDS to 1,
 * TM to 2 and IIA to 3, leaving every other constant at 0.
 */
package app.prilezo;

import ru.telvoro.businessmodel.cylafen.CylaFenProductType;

public abstract class CylaFenProductSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CylaFenProductType.values().length];
        // Each entry is guarded on its own, so a constant absent at run time raises a
        // NoSuchFieldError that is swallowed, and the remaining entries still fill.
        try {
            mapping[CylaFenProductType.FUNDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CylaFenProductType.TM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CylaFenProductType.IIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
