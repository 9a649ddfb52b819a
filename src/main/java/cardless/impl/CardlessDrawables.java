/*
 * Four non-final static ints named for banner and dollar images, read at run time.
 */
package cardless.impl;

public abstract class CardlessDrawables {

    public static int cardless_choose_operation_banner = 2131231117;
    public static int cardless_choose_operation_banner_night = 2131231118;
    public static int cardless_new_dollars = 2131231119;
    public static int cardless_old_dollars = 2131231120;
}
