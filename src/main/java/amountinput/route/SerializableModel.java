/*
 * A stateless singleton marked @Serializable whose serializer is built lazily on the first
 * serializer() call and reused after that. Callers reach it through INSTANCE.
 */
package amountinput.route;

import androidx.compose.runtime.internal.StabilityInferred;

import app.entity.provider.EntityProviderFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred
public final class SerializableModel {

    @NotNull
    public static final SerializableModel INSTANCE = new SerializableModel();


    /**
     * With PUBLICATION mode, threads that race may each run the initializer, but only the first
     * value published is kept and returned to all of them.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EntityProviderFunction(8));


    @NotNull
    public final KSerializer<SerializableModel> serializer() {
        // The cast is unchecked because the Lazy is raw.
        return (KSerializer) serializerLazy.getValue();
    }

}
