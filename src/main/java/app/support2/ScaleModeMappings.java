package app.support2;

/**
 * Maps FILL to 1 and FIT to 2; any other constant of xa.f_2 stays 0.
 */
public abstract class ScaleModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] scaleMapping = new int[xa.f_2.values().length];
        try {
            scaleMapping[xa.f_2.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMapping[xa.f_2.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = scaleMapping;
    }
}
