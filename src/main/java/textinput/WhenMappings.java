/*
 * Maps each InputType2 ordinal to a switch case number, TEXT to 1 and NUMBER to 2; a
 * NoSuchFieldError leaves that slot at 0.
 */
package textinput;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InputType2.values().length];
        try {
            mapping[InputType2.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InputType2.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
