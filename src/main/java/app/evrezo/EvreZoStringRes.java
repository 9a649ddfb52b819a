/*
 * Static alias for a string resource id taken from the module's generated R class.
 */
package app.evrezo;

/**
 * Строки.
 */
public final class EvreZoStringRes {

    private EvreZoStringRes() {
    }

    public static final int startidreader_sign = R.string.startidreader_sign;

}
