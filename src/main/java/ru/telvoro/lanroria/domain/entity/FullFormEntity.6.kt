package ru.telvoro.lanroria.domain.entity

import androidx.annotation.StringRes
import android.os.Parcelable
import app.lanroria.LanroRiaStrings
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Holds no state of its own and only groups the form's nested types.
 */
@Parcelize
@Serializable
class FullFormEntity : Parcelable {
    /**
     * When legalStructType is absent from the input, decoding fills in "INDIVIDUAL_ENTREPRENEUR".
     * With default Json settings, encoding leaves the field out when it equals that default.
     */
    @Parcelize
    @Serializable
    data class Organization(
        val legalStructType: String = "INDIVIDUAL_ENTREPRENEUR",
        val organizationName: String,
        val inn: String,
        val ogrn: String,
        val ogrnRegistrationDate: String?,
        val okato: String?,
        val okpo: String?,
        val okveds: List<Okved>?,
        val okopf: String?,
        val registrationDate: String?,
        val registrationPlace: String?,
        val registeredBy: String?,
        val registeredDateTaxService: String?,
        val employeesNumber: EmployeesNumberEnum?,
        val garsaRo: List<GarsaRo>?,
        val activityNotLicensed: Boolean,
        val licenses: List<Licenses>?,
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class Okved(
            val okved: String,
            val mainOkved: String,
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Licenses(
            val licenseNumber: String,
            val licenseDate: String,
            val issuedBy: String,
        ) : Parcelable

        /**
         * Stored and sent by constant name, not by titleRes, so renaming a constant breaks data
         * already serialized. titleRes is only the display string. The constants cover 1 to 500
         * employees, with none outside that range.
         */
        enum class EmployeesNumberEnum(@StringRes val titleRes: Int) {
            FROM_1_TO_3(LanroRiaStrings.lanroria_fullform_employers_number_from_1_to_3),
            FROM_4_TO_20(LanroRiaStrings.lanroria_fullform_employers_number_from_4_to_20),
            FROM_21_TO_100(LanroRiaStrings.lanroria_fullform_employers_number_from_21_to_100),
            FROM_101_TO_500(LanroRiaStrings.lanroria_fullform_employers_number_from_101_to_500)
        }

        @Parcelize
        @Serializable
        data class GarsaRo(
            val code: String,
            val name: String,
            val type: String,
            val category: String,
        ) : Parcelable
    }

    /**
     * crs is private, yet it is still written when serialized and parcelled, because both plugins
     * include every primary-constructor property. Outside code can only set it when constructing
     * or copying.
     */
    @Parcelize
    @Serializable
    data class CrmData(
        val counterparties: List<Counterparties>?,
        val annualTurnover: AnnualTurnoverEnum?,
        val accountTransactions: List<AccountTransactions>?,
        val belnoMex: List<BelnoMexEnum>?,
        private val crs: Crs?,
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class Counterparties(
            val name: String,
            val country: String,
        ) : Parcelable

        /**
         *  Годовой оборот
         */
        enum class AnnualTurnoverEnum {
            MICRO,
            SMALL
        }

        /**
         *  Источники доходов
         */
        @Parcelize
        enum class BelnoMexEnum(@StringRes val titleRes: Int) : Parcelable {
            /**
             * Encoded by constant name, so renaming a constant breaks data already serialized.
             */
            SALE_OF_GOODS(LanroRiaStrings.lanroria_fullform_income_origins_sales_of_goods),
            PRODUCTION_OF_PRODUCTS(LanroRiaStrings.lanroria_fullform_income_origins_production_of_products),
            PROVIDE_OF_PAID_SERVICES(LanroRiaStrings.lanroria_fullform_income_origins_provide_of_paid_services),
            LOAN_FUNDS(LanroRiaStrings.lanroria_fullform_income_origins_loan_funds),
            SALE_OF_SHARES(LanroRiaStrings.lanroria_fullform_income_origins_sale_of_shares),
            SECURITIES_TRANSACTIONS(LanroRiaStrings.lanroria_fullform_income_origins_securities_transactions),
            PASSIVE_INCOME(LanroRiaStrings.lanroria_fullform_income_origins_passive_income)
        }

        @Parcelize
        @Serializable
        data class AccountTransactions(
            val country: String,
            val inflowThroughAccount: Boolean,
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Crs(
            val serviceNotUseForTax: Boolean,
        ) : Parcelable
    }
}
