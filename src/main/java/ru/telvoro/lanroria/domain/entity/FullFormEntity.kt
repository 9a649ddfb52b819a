package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Every property type must also be serializable and parcelable.
 */
@Serializable
@Parcelize
data class FullFormEntity(
    val currFullFormStep: String?,
    val innChanged: Boolean?,
    val branch: BranchEntity,
    val person: Person,
    val organization: Organization,
    val crmData: CrmData?,
    val tariff: Tariff?,
    val phone: PhoneNumber?,
    val email: String?,
) : Parcelable {

    /**
     * Every field defaults to null, so any of them may be absent when decoding.
     */
    @Serializable
    @Parcelize
    data class CrmData(
        val counterparties: List<Counterparties>? = null,
        val annualTurnover: AnnualTurnoverEnum? = null,
        val accountTransactions: List<AccountTransactions>? = null,
        val belnoMex: List<BelnoMexEnum>? = null,
        val crs: Crs? = null
    ) : Parcelable {

        /**
         * Constant names are the serialized values, so renaming MICRO or SMALL breaks decoding of
         * stored data.
         */
        enum class AnnualTurnoverEnum {
            MICRO, SMALL
        }

    }

}
