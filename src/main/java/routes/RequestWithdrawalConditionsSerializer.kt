/*
 * Serializes RequestWithdrawalConditionsRoute by hand through the kotlinx.serialization encoder
 * and decoder, as two required elements: the user model at index 0 and the amount at index 1.
 * Writing emits both elements in index order inside one structure. Reading loops over element
 * indices until the decoder reports the end, so the elements may arrive in any order. A bit mask
 * records which elements were seen, and the route is built only once both bits are set.
 */
@file:OptIn(InternalSerializationApi::class)
// uses the kotlinx.serialization internals that plugin-generated serializers rely on
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

/**
 * The serial name in the descriptor is the Route.RequestWithdrawalConditions path, not this
 * package, so it must stay in step with whatever name the stored data was written under.
 */
object RequestWithdrawalConditionsSerializer: GeneratedSerializer<RequestWithdrawalConditionsRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.RequestWithdrawalConditions", this, 2).apply {
            // Element names and the order they are added fix the indices 0 and 1 that deserialize
            // and serialize switch on; false marks each element as not optional.
            addElement("cyteLixUserModel", false)
            addElement("amount", false)
        }

    /**
     * Child serializers are listed in the same order as the descriptor elements, so position 0 is
     * the user model and position 1 the amount.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CyteLixUserModel.serializer() as KSerializer<*>, AmountEntity.serializer() as KSerializer<*>)

    override fun deserialize(decoder: Decoder): RequestWithdrawalConditionsRoute {
        // Bit 0 is set once the user model has been decoded and bit 1 once the amount has, giving
        // 3 when both are present.
        var previousFieldsMask = 0
        var fieldCyteLixUserModelValue: CyteLixUserModel? = null
        var fieldAmountValue: AmountEntity? = null
        with(decoder.beginStructure(descriptor)) {
            var decoding = true
            while (decoding) {
                // An index the descriptor does not declare, such as 2, raises
                // UnknownFieldException instead of being skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // If index 0 shows up twice, the value already read is passed in as the
                        // previous value and the later read replaces it.
                        fieldCyteLixUserModelValue = decodeSerializableElement(
                            descriptor, 0,
                            CyteLixUserModel.serializer(),
                            fieldCyteLixUserModelValue
                        )
                        previousFieldsMask = previousFieldsMask or (1 shl 0)
                    }
                    1 -> {
                        fieldAmountValue = decodeSerializableElement(
                            descriptor, 1,
                            AmountEntity.serializer(),
                            fieldAmountValue
                        )
                        previousFieldsMask = previousFieldsMask or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Closes the structure opened by beginStructure, and only after the decoder has
            // reported DECODE_DONE.
            endStructure(descriptor)
        }
        // both fields are required
        if ((previousFieldsMask and 3) != 3) {
            // Example: if only the user model arrived, the mask is 1, and 1 and 3 gives 1, not 3,
            // so the amount is reported as missing.
            throwMissingFieldException(previousFieldsMask, 3, descriptor)
        }
        // These casts cannot fail on null, because each mask bit is set only right after its field
        // is assigned and the check above needs both bits.
        return RequestWithdrawalConditionsRoute(
            cyteLixUserModel = fieldCyteLixUserModelValue as CyteLixUserModel,
            amount = fieldAmountValue as AmountEntity,
        )
    }

    override fun serialize(encoder: Encoder, value: RequestWithdrawalConditionsRoute) {
        with(encoder.beginStructure(descriptor)) {
            val fieldCyteLixUserModelValue = value.cyteLixUserModel

            encodeSerializableElement(
                descriptor, 0,
                CyteLixUserModel.serializer(),
                fieldCyteLixUserModelValue
            )
            // The amount goes out after the user model, so both are written in the index order the
            // descriptor declares.
            val fieldAmountValue = value.amount

            encodeSerializableElement(
                descriptor, 1,
                AmountEntity.serializer(),
                fieldAmountValue
            )
            endStructure(descriptor)
        }
    }
}
