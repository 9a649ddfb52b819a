/*
 * Holds one account-opening record as an immutable value that kotlinx.serialization can encode and
 * decode and Android can pass as a Parcelable, with nested enums and classes typing its fields.
 * Every top-level property is nullable, so the serialized data may carry null for any of them.
 */
package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccountsInfoEntity(
    val id: String?,
    val clientId: String?,
    val inn: String?,
    val segment: SegmentEnum?,
    val acquisitionChannelType: String?,
    val accountOpeningMethod: AccountOpeningMethodEnum?,
    val step: StepEnum?,
    val displayedStatusComment: String?,
    val accountStatusHistory: AccountStatusHistory?,
    val ronlineAccountOpeningFormData: FullFormEntity?,
) : Parcelable {

    /**
     * Enum values are matched by constant name under kotlinx.serialization defaults, so "DIGITAL"
     * decodes to DIGITAL and an unlisted string fails decoding.
     */
    enum class SegmentEnum {
        CLASSIC,
        DIGITAL
    }

    enum class AccountOpeningMethodEnum {
        ACCOUNT_FOR_PI_FROM_R_ONLINE,
        STANDARD_ACCOUNT
    }

    enum class StepEnum {
        FULL_FORM,
        DONE

    }

    @Serializable
    @Parcelize
    data class AccountStatusHistory(
        val status: StatusEnum,
        val date: String,
        val actual: Boolean,
        val canceled: Boolean,
        val comment: Comment?,
    ) : Parcelable {

        enum class StatusEnum {
            CREATED,
            CONFIRMED,
            INITIALIZATION,
            FORM_CHECKING,
            SMEV_INN_CHECKING,
            SMEV_INN_CHECK_FAILED,
            SMEV_DOC_CHECKING,
            SMEV_DOC_CHECK_FAILED,
            CHECKS_COMPLETED,
            DOCUMENT_CHECKING,
            REJECTED,
            MEETING,
            ACCESS,
            CANCELED
        }

        @Serializable
        @Parcelize
        data class Comment(
            val category: String,
            val message: String,
        ) : Parcelable
    }
}
