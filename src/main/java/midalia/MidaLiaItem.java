package midalia;

/**
 * Base for list items; each subclass reports its ItemType and an id.
 */
public abstract class MidaLiaItem {
    public abstract ItemType getType();

    public abstract String getId();
}
