/*
 * Exposes a serializer for lists of Account that forwards every call to a ListSerializer built
 * around AccountSerializer, so each element gets that serializer's JSON reshaping on decode.
 */
package app.account.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.businessmodel.account.Account

internal object AccountListSerializer : KSerializer<List<Account>> {
    /**
     * This is built once with the object, and the descriptor and both methods reuse the same
     * instance.
     */
    private val serializer = ListSerializer(AccountSerializer)
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): List<Account> {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: List<Account>) {
        serializer.serialize(encoder, value)
    }
}
