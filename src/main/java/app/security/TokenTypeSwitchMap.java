/*
 * Builds a table indexed by JsonToken ordinal. It holds 1 to 5 for VALUE_STRING, VALUE_NUMBER_INT,
 * VALUE_NUMBER_FLOAT, VALUE_TRUE and VALUE_FALSE in that order, and 0 for every other token. The
 * array is allocated at declaration and filled in the static block, so it is complete once class
 * initialization ends.
 */
package app.security;

import com.fasterxml.jackson.core.JsonToken;

public abstract class TokenTypeSwitchMap {
    public static final int[] $SwitchMap$com$fasterxml$jackson$core$JsonToken = new int[JsonToken.values().length];

    static {
        try {
            $SwitchMap$com$fasterxml$jackson$core$JsonToken[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$core$JsonToken[JsonToken.VALUE_NUMBER_INT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$core$JsonToken[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$core$JsonToken[JsonToken.VALUE_TRUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fasterxml$jackson$core$JsonToken[JsonToken.VALUE_FALSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
