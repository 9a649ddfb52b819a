package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the encoded form; every field
 * type must be both serializable and parcelable.
 */
@Serializable
@Parcelize
data class FullFormEntity constructor(
    val requestLightData: RequestLightData,
    val crmData: CrmData,
    val aboutCompany: AboutCompany,
    val contactData: ContactData,
    val registrationData: RegistrationData,
    val consent: Boolean
) : Parcelable {

    @Serializable
    @Parcelize
    data class CrmData constructor(
        val accountTransactions: List<AccountTransactions>,
        val annualTurnover: AnnualTurnoverEnum,
        val foreignCurrency: ForeignCurrencyEnum,
        val sayte: Boolean,
        val signature: Boolean
    ) : Parcelable {

        @Serializable
        @Parcelize
        data class AccountTransactions(
            val transactionClass: TransactionsClassEnum,
            val type: TransactionsTypeEnum,
            val count: String,
            val amount: String
        ) : Parcelable {

            /**
             * Constants are encoded by name, so renaming or removing one breaks decoding of values
             * encoded earlier.
             */
            @Serializable
            enum class TransactionsClassEnum {
                TOTAL,
                CASH,
                FOREIGN_TRADE
            }

            enum class TransactionsTypeEnum {
                INPUT,
                OUTPUT
            }

        }

        enum class AnnualTurnoverEnum {
            MICRO,
            SMALL
        }

    }

}
