/*
 * Builds a serializer for a NavKeyList from its element type's serializer by wrapping it in a
 * Deserializer.
 */
package app.registry;

import kotlinx.serialization.KSerializer;

import app.navigation14.Deserializer;

import org.jetbrains.annotations.NotNull;

public final class GenericSerializers {
    @NotNull
    public final <T> KSerializer<NavKeyList<T>> serializer(@NotNull KSerializer<T> elementKserializer) {
        return new Deserializer(elementKserializer, 2);
    }
}
