/*
 * Converts ChooseAccountRoute to and from any kotlinx.serialization format as a structure with one
 * required element, accounts. The value of that element is handled by MbbAccountsListModel's own
 * serializer. The descriptor fixes the serial name and element index 0, which deserialize and
 * serialize both use. Decoding throws instead of returning a route when accounts is absent or an
 * unknown index appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.insurance.route

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.ChooseAccountRoute

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ChooseAccountSerializer : GeneratedSerializer<ChooseAccountRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.lorbevo.presentation.navigation.Route.ChooseAccount", this, 1).apply {
        // false marks accounts as required. That is why deserialize has no default to fall back
        // on.
        addElement("accounts", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MbbAccountsListModel.serializer(),
    )

    override fun deserialize(decoder: Decoder): ChooseAccountRoute = decoder.decodeStructure(descriptor) {
        var accounts: MbbAccountsListModel? = null
        while (true) {
            // decodeElementIndex returns an element index, DECODE_DONE at the end of the
            // structure, or another negative code for an unknown name, which goes to the else
            // branch.
            when (val index = decodeElementIndex(descriptor)) {
                // Passing the current value lets a format that meets accounts twice merge into the
                // earlier result.
                0 -> accounts = decodeSerializableElement(descriptor, 0, MbbAccountsListModel.serializer(), accounts)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // accounts is still null only when index 0 never arrived.
        return@decodeStructure ChooseAccountRoute(
            accounts = accounts ?: throw MissingFieldException("accounts", descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: ChooseAccountRoute) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, MbbAccountsListModel.serializer(), value.accounts)
    }
}
