/*
 * Encodes any Element by checking its runtime type and handing it to that model's own serializer,
 * so the output holds only the concrete model's fields and this object adds no type field of its
 * own. The descriptor lists eleven elements, one for each supported model, but encoding never
 * reads it. Decoding is refused, so Element values can be written but never read back. Adding a
 * new Element implementation needs both a descriptor entry and a branch in serialize; without the
 * branch, encoding it throws.
 */
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import ru.telvoro.search.infrastructure.analytics.model.Element

object ElementSerializer : KSerializer<Element> {

    /**
     * Each element is named after its model's Class.simpleName, so renaming a model class also
     * renames its descriptor element.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Element") {
        element<AccountCashbackAnalyticModel>(AccountCashbackAnalyticModel::class.java.simpleName)
        element<AccountDetailsAnalyticModel>(AccountDetailsAnalyticModel::class.java.simpleName)
        element<CardDetailsAnalyticModel>(CardDetailsAnalyticModel::class.java.simpleName)
        element<CardActionAnalyticModel>(CardActionAnalyticModel::class.java.simpleName)
        element<FunctionAnalyticModel>(FunctionAnalyticModel::class.java.simpleName)
        element<PaymentProviderAnalyticModel>(PaymentProviderAnalyticModel::class.java.simpleName)
        element<TransactionAnalyticModel>(TransactionAnalyticModel::class.java.simpleName)
        element<WikiAnalyticModel>(WikiAnalyticModel::class.java.simpleName)
        element<SmartAnswerAnalyticModel>(SmartAnswerAnalyticModel::class.java.simpleName)
        element<TariffAnalyticModel>(TariffAnalyticModel::class.java.simpleName)
        element<ContactElement>(ContactElement::class.java.simpleName)
    }

    /**
     * Any read of an Element fails here, including reads through ResultSerializer's list. An empty
     * elements list decodes without ever calling this.
     */
    override fun deserialize(decoder: Decoder): Element =
        throw UnsupportedOperationException("Deserialization for Element is not supported")

    /**
     * Each branch encodes the value with the matching concrete serializer. An Element of any other
     * type reaches the final branch and throws NoWhenBranchMatchedException.
     */
    override fun serialize(encoder: Encoder, value: Element) =
        when (value) {
            is AccountCashbackAnalyticModel -> encoder.encodeSerializableValue(
                AccountCashbackAnalyticModel.serializer(),
                value,
            )

            is AccountDetailsAnalyticModel -> encoder.encodeSerializableValue(
                AccountDetailsAnalyticModel.serializer(),
                value,
            )

            is CardDetailsAnalyticModel -> encoder.encodeSerializableValue(
                CardDetailsAnalyticModel.serializer(),
                value,
            )

            is CardActionAnalyticModel -> encoder.encodeSerializableValue(
                CardActionAnalyticModel.serializer(),
                value,
            )

            is FunctionAnalyticModel -> encoder.encodeSerializableValue(
                FunctionAnalyticModel.serializer(),
                value,
            )

            is PaymentProviderAnalyticModel -> encoder.encodeSerializableValue(
                PaymentProviderAnalyticModel.serializer(),
                value,
            )

            is TransactionAnalyticModel -> encoder.encodeSerializableValue(
                TransactionAnalyticModel.serializer(),
                value,
            )

            is WikiAnalyticModel -> encoder.encodeSerializableValue(
                WikiAnalyticModel.serializer(),
                value,
            )

            is SmartAnswerAnalyticModel -> encoder.encodeSerializableValue(
                SmartAnswerAnalyticModel.serializer(),
                value,
            )

            is TariffAnalyticModel -> encoder.encodeSerializableValue(
                TariffAnalyticModel.serializer(),
                value,
            )

            is ContactElement -> encoder.encodeSerializableValue(
                ContactElement.INSTANCE.serializer(),
                value,
            )

            else -> throw NoWhenBranchMatchedException()
        }
}
