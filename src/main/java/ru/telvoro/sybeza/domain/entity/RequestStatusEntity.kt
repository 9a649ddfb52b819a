/*
 * Represents a status as a code plus Russian and English names, and can be passed between Android
 * components as a Parcelable or encoded with kotlinx.serialization. The enum code is written as
 * its constant name string through CodeSerializer. When read back, any string that matches no
 * constant becomes Unsupported through fromValue, so new server values do not throw.
 */
package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Parcelize
@Serializable
public class RequestStatusEntity(
    val code: Code,
    val nameRu: String,
    val nameEn: String,
) : Parcelable {

    @Parcelize
    @Serializable(with = CodeSerializer::class)
    public enum class Code : Parcelable {
        SentToBank,
        ProcessingByBank,
        ApplicationApproved,
        Canceled,
        ApplicationDenied,
        Elaboration,
        Draft,
        PledgeSelection,
        PledgeVerification,
        PledgeApproved,
        InsuranceSelection,
        PreparingDeal,
        PledgeSendingDocuments,
        PledgeDocumentsSent,
        PledgeDocumentsResponseReceived,
        Error,
        AppRequestSent,
        PreProcessingByBank,
        DocumentsSent,
        DocumentResponseReceived,
        CreateTicketSent,
        ElaborationSendingDocuments,
        ElaborationDocumentsSent,
        ElaborationDocumentsResponseReceived,
        InvitationToDeal,
        Revision,
        Unsupported;

        /**
         * Matching compares against name exactly and is case-sensitive, so "Draft" yields Draft
         * but "draft" yields Unsupported.
         */
        public companion object {

            // Unknown codes fall back to Unsupported instead of failing.
            public fun fromValue(value: String): Code = entries.find { it.name == value } ?: Unsupported
        }
    }

    /**
     * Encodes Code as a string primitive holding the constant name. For example, PledgeApproved is
     * written as "PledgeApproved", and an unknown "Foo" is read back as Unsupported.
     */
    public object CodeSerializer : KSerializer<Code> {

        private val className: String? = CodeSerializer::class.qualifiedName

        /**
         * requireNotNull makes object initialisation fail if the qualified name is unavailable.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(requireNotNull(className), PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: Code) {

            encoder.encodeString(value.name)
        }

        override fun deserialize(decoder: Decoder): Code {

            return Code.fromValue(decoder.decodeString())
        }
    }
}
