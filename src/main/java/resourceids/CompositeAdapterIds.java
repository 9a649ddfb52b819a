/*
 * Exposes three compositeadapter item layout ids as static int fields; they are not final, so code
 * may reassign them.
 */
package resourceids;

/**
 * Layout resource ids.
 */
public abstract class CompositeAdapterIds {
    public static int compositeadapter_item_rounded_bottom = 2131558741;

    public static int compositeadapter_item_rounded_top = 2131558742;

    public static int compositeadapter_item_vertical_space = 2131558743;
}
