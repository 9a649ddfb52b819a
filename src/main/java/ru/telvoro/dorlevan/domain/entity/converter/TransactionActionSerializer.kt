/*
 * Maps each TransactionAction to its name string on output and back through
 * TransactionAction.getByName on input, so whatever getByName does with an unfamiliar string
 * decides how unknown values are read.
 */
package ru.telvoro.dorlevan.domain.entity.converter

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.dorlevan.domain.entity.TransactionAction

object TransactionActionSerializer : KSerializer<TransactionAction> {
    /**
     * A primitive STRING descriptor named after this serializer, so the value appears as a bare
     * string rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        TransactionActionSerializer::class.qualifiedName.let(::requireNotNull),
        PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): TransactionAction {
        val declaredName = decoder.decodeString()
        return TransactionAction.getByName(declaredName)
    }

    override fun serialize(encoder: Encoder, value: TransactionAction) {
        encoder.encodeString(value.name)
    }
}
