/*
 * Base for context menu entries, holding only a key object set at construction.
 */
package textcontext;

public abstract class ContextMenuItem {
    public final Object key;

    public ContextMenuItem(Object obj) {
        this.key = obj;
    }
}
