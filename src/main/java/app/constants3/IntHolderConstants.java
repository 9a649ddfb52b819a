/*
 * Exposes one shared NullableInt constant whose wrapped Integer is null, standing for no value.
 */
package app.constants3;

public abstract class IntHolderConstants {

    public static final NullableInt EMPTY = new NullableInt(null);

}
