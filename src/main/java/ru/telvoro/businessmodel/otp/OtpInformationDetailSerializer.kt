/*
 * Chooses which OtpInformationDetail subtype to decode by reading the JSON object's "type" field
 * first, then handing the whole element to that subtype's serializer.
 */
package ru.telvoro.businessmodel.otp

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class OtpInformationDetailSerializer : JsonContentPolymorphicSerializer<OtpInformationDetail>(
    baseClass = OtpInformationDetail::class
) {
    override fun selectDeserializer(
        element: JsonElement
    ): DeserializationStrategy<OtpInformationDetail> {
        // A missing "type" key gives null, and fromValue turns that into UNKNOWN; an element that
        // is not a JSON object, or a "type" that is not a primitive, throws instead.
        val type = OtpInitDetailsParamType.fromValue(
            element
                .jsonObject["type"]
                ?.jsonPrimitive
                ?.content
        )
        // The when is exhaustive over the enum, so a new constant will not compile until it is
        // mapped here.
        return when (type) {
            OtpInitDetailsParamType.TEXT -> OtpInformationDetail.Text.serializer()
            OtpInitDetailsParamType.TEXT_WITH_IMAGE -> OtpInformationDetail.TextWithImage.serializer()
            OtpInitDetailsParamType.AMOUNT -> OtpInformationDetail.Amount.serializer()
            OtpInitDetailsParamType.HINT -> OtpInformationDetail.Hint.serializer()
            OtpInitDetailsParamType.UNKNOWN -> OtpInformationDetail.Unknown.serializer()
        }
    }
}
