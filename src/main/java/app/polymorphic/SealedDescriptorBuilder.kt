/*
 * Acts as the builder action for a sealed serializer's descriptor and runs in two passes. With
 * caseIndex 0 it declares a string "type" element and a "value" element. It also copies
 * owner.classAnnotations onto the descriptor. The nested SEALED descriptor under "value" is filled
 * by a second instance with caseIndex 1. That instance adds one element per entry of
 * owner.serializers, named by its serial name.
 */
package app.polymorphic

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(
    private val owner: SealedSerializer<*>,
    private val caseIndex: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {

    // Case 0 builds the outer descriptor; any other case adds one element per subclass serializer.
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (caseIndex) {
            0 -> {
                builder.element("type", String.serializer().descriptor)
                val s = "kotlinx.serialization.Sealed<${owner.baseClass.simpleName}>"
                // The nested descriptor is built with no type-parameter descriptors.
                val descriptors = arrayOf<SerialDescriptor>()
                // The nested builder shares the same owner, so subclass elements come from the
                // same serializers map.
                val c = SealedDescriptorBuilder(owner, 1)
                builder.element("value", buildSerialDescriptor(s, PolymorphicKind.SEALED, *descriptors, builderAction = c))
                builder.annotations = owner.classAnnotations
            }

            else -> {
                owner.serializers.entries.forEach { (serialName, serializer) ->
                    builder.element(serialName, serializer.descriptor)
                }
            }
        }
    }
}
