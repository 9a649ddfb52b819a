/*
 * Creates empty EnumSet or EnumMap instances for Gson, reading the enum class from the first type
 * argument of the stored type. Kind 0 selects EnumSet and any other value selects EnumMap.
 */
package app.json3;

import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {

    public final int kind;

    public final Type type;

    public EnumCollectionConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public final Object construct() {
        switch (this.kind) {
            case 0: {
                Type type = this.type;
                // A raw type such as plain EnumSet has no type arguments and ends here with
                // JsonIOException.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // The argument must itself be a Class. For EnumSet<ContactStatus> it is
                // ContactStatus.class and an empty set of that enum is returned, while a wildcard
                // or type variable throws.
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
            default: {
                Type type2 = this.type;
                if (!(type2 instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type2.toString());
                }
                // Same checks as the EnumSet branch, with the first argument taken as the key enum
                // of the map.
                Type keyType = ((ParameterizedType) type2).getActualTypeArguments()[0];
                if (!(keyType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type2.toString());
                }
                return new EnumMap((Class) keyType);
            }
        }
    }
}
