/*
 * Computes, on demand, one of three values derived from a PluginGeneratedSerialDescriptor: its
 * child serializers, its type-parameter descriptors, or an elements descriptor. The descriptor's
 * generatedSerializer may be null, and the first two kinds turn that into a fallback instead of
 * failing.
 */
package app.navigation14;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/* Lazy initializers of PluginGeneratedSerialDescriptor, selected by kind. */
public final class DescriptorLazyValue implements Function0 {
    /**
     * Chooses the branch of invoke: 0 gives child serializers, 1 gives type-parameter descriptors,
     * and every other value, such as 2 or 7, takes the default branch.
     */
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorLazyValue(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KSerializer[] childSerializers;
        switch (this.kind) {
            // Never returns null: when generatedSerializer is null or childSerializers returns
            // null, the shared SerializationHelper.EMPTY_SERIALIZERS array is returned instead.
            case 0:
                GeneratedSerializer generatedSerializer = this.descriptor.generatedSerializer;
                childSerializers = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                return childSerializers != null ? childSerializers : SerializationHelper.EMPTY_SERIALIZERS;
            // Maps each type-parameter serializer to its descriptor in order, so two serializers
            // give a two-element list; with no serializer array, null is passed to collapse.
            case 1:
                GeneratedSerializer generatedSerializer2 = this.descriptor.generatedSerializer;
                KSerializer[] typeParametersSerializers = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                ArrayList arrayList = null;
                if (typeParametersSerializers != null) {
                    ArrayList arrayList2 = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList2.add(kSerializer.getDescriptor());
                    }
                    arrayList = arrayList2;
                }
                return AppLaunchStateResolver.collapse(arrayList);
            // Reads elementDescriptors through getValue and casts the result to
            // SerialDescriptor[], so that value must hold such an array when this kind runs.
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                return SerializationHelper.createElementsDescriptor(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) pluginGeneratedSerialDescriptor.elementDescriptors.getValue());
        }
    }
}
