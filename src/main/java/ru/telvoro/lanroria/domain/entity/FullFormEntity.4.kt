package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.lanroria.LanroRiaStrings

/**
 * Every field type must be both serializable and parcelable, since this form uses both mechanisms.
 */
@Serializable
@Parcelize
data class FullFormEntity(
) : Parcelable {

    /**
     * counterparties may be null as well as empty.
     */
    @Serializable
    @Parcelize
    data class CrmData(
        val counterparties: List<Counterparties>?,
    ) : Parcelable {

        @Serializable
        @Parcelize
        data class Counterparties(
            val type: CounterpartiesTypeEnum,
            val inn: String,
            val organizationName: String,
        ) : Parcelable {

            /**
             * Constants are stored by name in both serialized and parceled forms, so renaming one
             * breaks saved or passed data; the resource ids are not stored.
             */
            enum class CounterpartiesTypeEnum(
                val titleRes: Int,
                val descriptionRes: Int,
            ) {
                RECIPIENT(
                    titleRes = LanroRiaStrings.lanroria_additional_info_counterpaties_recipient,
                    descriptionRes = LanroRiaStrings.lanroria_additional_info_counterpaties_recipient_description,
                ),
                PAYER(
                    titleRes = LanroRiaStrings.lanroria_additional_info_counterpaties_payer,
                    descriptionRes = LanroRiaStrings.lanroria_additional_info_counterpaties_payer_description,
                ),
            }
        }

        @Serializable
        @Parcelize
        data class Crs(
            val taxpayerCountryType: TaxpayerCountryTypeEnum,
            val calraTor: List<CalraTor>,
        ) : Parcelable

    }
}
