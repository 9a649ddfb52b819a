/*
 * Serializes an open class hierarchy through AbstractSerializer, describing each value as a string
 * "type" element plus an optional "value" element. The descriptor is built lazily, on first read,
 * and copies the class annotations in at that moment. The secondary constructor stores them right
 * after the primary constructor has set the empty default.
 */
package app.polymorphic

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.navigation14.AbstractSerializer

@OptIn(InternalSerializationApi::class)
public class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>
) : AbstractSerializer<T>() {

    /**
     * Runs after the primary constructor, so this assignment replaces the empty default before
     * anything can read descriptor.
     */
    public constructor(baseClass: KClass<T>, classAnnotations: Array<Annotation>) : this(baseClass) {
        this._annotations = classAnnotations.asList()
    }

    private var _annotations: List<Annotation> = emptyList()

    /**
     * With PUBLICATION, several threads may build the descriptor at once, but only the first
     * finished result is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
            PolymorphicKind.OPEN
        ) {
            element("type", String.serializer().descriptor)
            // The nested SEALED descriptor gets no elements, so it lists no subclasses.
            element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", PolymorphicKind.SEALED) {

                },
                isOptional = true
            )
            this.annotations = _annotations
        }
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
