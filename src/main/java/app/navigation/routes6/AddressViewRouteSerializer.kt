/*
 * Serializes AddressViewRoute with kotlinx.serialization as a structure with one element. The init
 * block builds the descriptor that every method reads. serialize writes the address as element 0.
 * deserialize reads elements until the decoder reports the end, then throws if the address never
 * arrived. Both directions nest BraviTroAddress.serializer() under this descriptor, so the format
 * sees one object with one field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.routes6

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress

/**
 * Serializer for AddressViewRoute. It has one required element, address, at index 0, encoded with
 * BraviTroAddress.serializer().
 */
@OptIn(InternalSerializationApi::class)
public object AddressViewRouteSerializer : GeneratedSerializer<AddressViewRoute> {
    /**
     * Assigned once in init, then read by every method and exposed through the descriptor getter.
     */
    private val serialDescriptor: SerialDescriptor

    public override val descriptor: SerialDescriptor
        get() = this.serialDescriptor

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(BraviTroAddress.serializer())

    public override fun deserialize(decoder: Decoder): AddressViewRoute {
        val input: CompositeDecoder = decoder.beginStructure(this.serialDescriptor)
        var decoding = true
        // Bit mask of decoded elements. Bit 0 is set once address has been read, and the mask goes
        // to throwMissingFieldException to report what is absent.
        var seen = 0
        var localBraviTroAddress: BraviTroAddress? = null
        do {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 throws
            // UnknownFieldException.
            val idx = input.decodeElementIndex(this.serialDescriptor)
            if (idx != -1) {
                if (idx != 0) throw UnknownFieldException(idx)

                // The value decoded so far goes in as the previous value. If the address element
                // appears twice, the later decode replaces or builds on the earlier one, as the
                // format decides, and seen stays 1.
                localBraviTroAddress = input.decodeSerializableElement(
                    this.serialDescriptor,
                    0,
                    BraviTroAddress.serializer(),
                    localBraviTroAddress,
                )
                seen = 1
            } else {
                decoding = false
            }
        } while (decoding)

        input.endStructure(this.serialDescriptor)
        // The address field is required
        if (1 != (seen and 1)) {
            // Reached when decoding ended without element 0. For example, an empty object leaves
            // seen at 0, and 0 and 1 gives 0, not 1.
            throwMissingFieldException(seen, 1, this.serialDescriptor)
        }
        // The mask check above means localBraviTroAddress was assigned before this non-null cast.
        return AddressViewRoute(
            localBraviTroAddress as BraviTroAddress,
        )
    }

    public override fun serialize(encoder: Encoder, value: AddressViewRoute) {
        val output: CompositeEncoder = encoder.beginStructure(this.serialDescriptor)
        output.encodeSerializableElement(
            this.serialDescriptor,
            0,
            BraviTroAddress.serializer(),
            value.address,
        )
        output.endStructure(this.serialDescriptor)
    }

    /**
     * The descriptor reports the serial name given here, not the Kotlin class name. The count 1
     * matches the single addElement call below.
     */
    init {
        val instance = PluginGeneratedSerialDescriptor(
            "ru.telvoro.digitalrublerequisites.presentation.navigation.Route.AddressView",
            this,
            1,
        )
        // false marks address as not optional, which matches the missing-field check in
        // deserialize.
        instance.addElement(
            "address",
            false,
        )
        this.serialDescriptor = instance
    }
}
