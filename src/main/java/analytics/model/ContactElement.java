/*
 * Stateless singleton Element that prints as Contact and whose serializer writes and reads the one
 * shared INSTANCE. Any two ContactElement objects compare equal and share a fixed hash, so a stray
 * second instance still matches INSTANCE.
 */
package analytics.model;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.search.infrastructure.analytics.model.Element;

@Serializable
public final class ContactElement implements Element
{

    @NotNull
    public static final ContactElement INSTANCE = new ContactElement();

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every caller gets
     * the single value that was stored first.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("analytics.model.ContactElement", INSTANCE, new java.lang.annotation.Annotation[0]));

    @NotNull
    public final KSerializer<ContactElement> serializer()
    {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString()
    {
        return "Contact";
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ContactElement)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return -177565193;
    }
}
