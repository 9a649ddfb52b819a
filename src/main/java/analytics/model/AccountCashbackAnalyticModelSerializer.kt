/*
 * Converts AccountCashbackAnalyticModel to and from kotlinx.serialization formats as a
 * three-element structure: title, a nullable link and a cashback list. The descriptor fixes
 * element names and indices, and childSerializers lists one serializer per index in the same
 * order. Both deserialize and serialize address elements by those same indices. The cashback
 * serializer is not built here but read from slot 2 of the model's companion childSerializers
 * array. The suppressions let the file call internal library members such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AccountCashbackAnalyticModelSerializer : GeneratedSerializer<AccountCashbackAnalyticModel> {
    /**
     * Element indices follow addElement order (title 0, link 1, cashback 2); the count of 3 must
     * match the calls, and false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.AccountCashbackAnalyticModel", this, 3).apply {
            addElement("title", false)
            addElement("link", false)
            addElement("cashback", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        AccountCashbackAnalyticModel.childSerializers[2]!!.value
    )

    override fun deserialize(decoder: Decoder): AccountCashbackAnalyticModel {
        var title: String? = null
        var link: String? = null
        var cashback: List<CashbackAnalyticModel>? = null
        // Bit mask of elements read: title sets 1, link 2, cashback 4.
        var seen = 0
        val dcdr = decoder.beginStructure(descriptor)
        var flag = true
        while(flag) {
            // Elements may arrive in any order; -1 means the structure is done, and an index
            // outside 0..2 fails with UnknownFieldException.
            when (val index = dcdr.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    title = dcdr.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // An explicit null link still sets bit 2, so null counts as present; only an
                    // absent link fails the check below.
                    link = dcdr.decodeNullableSerializableElement(descriptor, 1, String.serializer(), link)
                    seen = seen or 2
                }
                2 -> {
                    cashback = dcdr.decodeSerializableElement(
                        descriptor,
                        2,
                        AccountCashbackAnalyticModel.childSerializers[2]!!.value as DeserializationStrategy<List<CashbackAnalyticModel>>,
                        cashback
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dcdr.endStructure(descriptor)
        // All three elements are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        return AccountCashbackAnalyticModel(title!!, link, cashback!!)
    }

    override fun serialize(encoder: Encoder, value: AccountCashbackAnalyticModel) {
        val cmpsEnc = encoder.beginStructure(descriptor)
        cmpsEnc.encodeStringElement(descriptor, 0, value.title)
        cmpsEnc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.link)
        cmpsEnc.encodeSerializableElement(
            descriptor,
            2,
            AccountCashbackAnalyticModel.childSerializers[2]!!.value as SerializationStrategy<List<CashbackAnalyticModel>>,
            value.cashback
        )
        cmpsEnc.endStructure(descriptor)
    }
}
