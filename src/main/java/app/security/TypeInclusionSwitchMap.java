/*
 * Gives each JsonTypeInfo.As ordinal a case number: EXISTING_PROPERTY 1, EXTERNAL_PROPERTY 2,
 * PROPERTY 3, WRAPPER_ARRAY 4, WRAPPER_OBJECT 5, and 0 for any other constant. The numbers follow
 * the case order in TypeIdWriter.createTypeId. The final field fixes the array, not its contents,
 * so any code can overwrite a slot.
 */
package app.security;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public abstract class TypeInclusionSwitchMap {
    public static final int[] $SwitchMap$com$fasterxml$jackson$annotation$JsonTypeInfo$As = new int[JsonTypeInfo.As.values().length];

    static {
        try {
            $SwitchMap$com$fasterxml$jackson$annotation$JsonTypeInfo$As[JsonTypeInfo.As.EXISTING_PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$annotation$JsonTypeInfo$As[JsonTypeInfo.As.EXTERNAL_PROPERTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$annotation$JsonTypeInfo$As[JsonTypeInfo.As.PROPERTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$annotation$JsonTypeInfo$As[JsonTypeInfo.As.WRAPPER_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$annotation$JsonTypeInfo$As[JsonTypeInfo.As.WRAPPER_OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
