/*
 * Single shared entry point that returns ElementSerializer's instance, a serializer typed for the
 * Element interface rather than for one concrete element.
 */
package analytics.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

import ru.telvoro.search.infrastructure.analytics.model.Element;

public final class ElementSerializers
{

    public static final ElementSerializers instance = new ElementSerializers();

    @NotNull
    public KSerializer<Element> serializer()
    {
        return ElementSerializer.INSTANCE;
    }
}
