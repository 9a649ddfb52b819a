/*
 * One non-final static int named cardless_act, read at run time.
 */
package cardless.impl;

public abstract class CardlessLayouts {

    public static int cardless_act = 2131558704;
}
