/*
 * Reads and writes CashbackAmount as a one-element structure holding the unit string. The
 * descriptor, childSerializers and both directions all use index 0 for unit. Its serial name nests
 * it under the account cashback model's name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CashbackAmountSerializer : GeneratedSerializer<CashbackAmount> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.AccountCashbackAnalyticModel.Amount", this, 1).apply {
            addElement("unit", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): CashbackAmount {
        var unit: String? = null
        var seen = 0
        val dcdr = decoder.beginStructure(descriptor)
        var flag = true
        while (flag) {
            // Loops until decodeElementIndex returns -1; any index other than 0 throws
            // UnknownFieldException, and a repeated unit overwrites the earlier one.
            when (val index = dcdr.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    unit = dcdr.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the composite before validation, so the whole structure has been
        // consumed even when the check then throws.
        dcdr.endStructure(descriptor)
        // The single element is required
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // Reached only when unit was decoded, since an empty structure leaves seen at 0 and throws
        // above, so the !! cannot fail here.
        return CashbackAmount(unit!!)
    }

    override fun serialize(encoder: Encoder, value: CashbackAmount) {
        val cmpsEnc = encoder.beginStructure(descriptor)
        cmpsEnc.encodeStringElement(descriptor, 0, value.unit)
        cmpsEnc.endStructure(descriptor)
    }
}
