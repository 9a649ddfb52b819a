/*
 * Maps UrlComponent ordinals to case numbers 1 and 2 for switches; a constant missing at runtime
 * leaves its slot at 0.
 */
package params;

public abstract class UrlComponentMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UrlComponent.values().length];
        try {
            mapping[UrlComponent.PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UrlComponent.QUERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
