/*
 * Wraps a keyed config value that has a default, plus an int code naming the class the stored
 * value super.a is expected to have: 0 Boolean, 1 Long, 2 Integer, 3 Float, anything else String;
 * a() switches on that code.
 */
package app.config.flags;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class TypedConfigValue extends GservicesValue {
    /**
     * Set once in the constructor; any code outside 0 to 3, negatives included, takes the String
     * branch.
     */
    public final int type;

    public TypedConfigValue(Object defaultValue, int type, String key) {
        // Argument order flips here: the superclass takes the key first, while this constructor
        // takes it last.
        super(key, defaultValue);
        this.type = type;
    }

    // Every branch fails: the value source checked here is always null.
    @Override // com.google.android.gms.common.config.GservicesValue
    public final Object a() {
        switch (this.type) {
            case 0: {
                Preconditions.checkNotNull(null);
                Boolean value = (Boolean) super.a;
                throw null;
            }
            case 1: {
                Preconditions.checkNotNull(null);
                Long value = (Long) super.a;
                throw null;
            }
            case 2: {
                Preconditions.checkNotNull(null);
                Integer value = (Integer) super.a;
                throw null;
            }
            case 3: {
                Preconditions.checkNotNull(null);
                Float value = (Float) super.a;
                throw null;
            }
            default: {
                Preconditions.checkNotNull(null);
                String value = (String) super.a;
                throw null;
            }
        }
    }
}
