/*
 * Separator menu entry; instance uses a new Object as key, so no other key equals it.
 */
package textcontext;

public final class SeparatorItem extends ContextMenuItem {
    public static final SeparatorItem instance;

    static {
        instance = new SeparatorItem(new Object());
    }

    public SeparatorItem(Object obj) {
        super(obj);
    }
}
