/*
 * Builds a lookup from ParamType ordinals to fixed case numbers 1 to 21, which switch statements
 * over ParamType read as mapping[ordinal]. Case numbers stay tied to constant names, not to their
 * positions in the enum. Constants not listed here keep the array's default 0.
 */
package params;

public abstract class ParamTypeMappings {
    /**
     * Indexed by ordinal; a value of 0 means the constant has no case here.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum, so every ordinal of the loaded ParamType indexes within
        // bounds.
        int[] mapping = new int[ParamType.values().length];
        // If the loaded ParamType lacks a constant, reading it throws NoSuchFieldError; the catch
        // leaves that slot at 0 and lets the rest of the table fill.
        try {
            mapping[ParamType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.STRING_NULLABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.BOOL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.DOUBLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.INT_NULLABLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.BOOL_NULLABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.DOUBLE_NULLABLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.FLOAT_NULLABLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.LONG_NULLABLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.INT_ARRAY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.BOOL_ARRAY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.DOUBLE_ARRAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.FLOAT_ARRAY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.LONG_ARRAY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.ARRAY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.LIST.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParamType.ENUM_NULLABLE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is set, so readers see the complete table.
        $EnumSwitchMapping$0 = mapping;
    }
}
