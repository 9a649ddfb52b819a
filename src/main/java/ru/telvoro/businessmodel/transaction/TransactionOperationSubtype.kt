/*
 * Defines a closed set of transaction operation subtypes and sorts them into named lists for the
 * rest of the business model. A raw name is turned into a constant with getByName, and callers
 * then test membership in the companion's lists to choose how an operation is handled. Every list
 * is fixed and built once with the companion object. A constant may appear in several lists or in
 * none, so checks against different lists are independent of each other.
 */
package ru.telvoro.businessmodel.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TransactionOperationSubtype : Parcelable {
    SBP_TRANSFER_OUTGOING,
    QR_C2G,
    SBP_TRANSFER_INCOMING,
    SBP_TRANSFER_INCOMING_ME2ME,
    SBP_PAYMENT_C2B,
    SBP_CASHBACK_C2B,
    SBP_PAYMENT_B2C,
    SBP_CASHBACK_B2C,
    SBER_TRANSFER_OUTGOING,
    SBP_TRANSFER,
    PLAN_PAYMENT,
    PART_EARLY_PAYMENT,
    FULL_EARLY_PAYMENT,
    OVERDUE_PAYMENT,
    FULL_EARLY_PAYMENT_LDP_RO,
    PART_EARLY_PAYMENT_LDP_RO,
    FULL_EARLY_PAYMENT_LDP_MUI,
    PART_EARLY_PAYMENT_LDP_MUI,
    TRANSFER_TO_YOURSELF,
    AUTO_SAVING,
    TRANSFER_FROM_CLIENT,
    TRANSFER_TO_CLIENT,
    TRANSFER_TO_LEGAL,
    A2A_SALARY_TRANSFER,
    ACCRUAL_C2G,
    ENS_TRANSFER,
    NALOGRU_FNS_PAYMENT,
    TRANSFER_TO_BUDGET,
    FREE_REQUISITES_PAYMENT,
    RUBLE_TRANSFER,
    MOBILE_PAYMENT,
    ISP_PAYMENT,
    TV_PAYMENT,
    FIXED_PHONE_PAYMENT,
    PAYMENT_SYSTEM_PAYMENT,
    MISCELLANEOUS_PAYMENT,
    UTILITY_PAYMENT,
    TRANSPORT_PAYMENT,
    GSP_PAYMENT,
    CLIENT_INTERNAL_C2C,
    EXTERNAL_C2C,
    OTHER_INTERNAL_C2C,
    SALARY_C2C,
    FROM_EXTERNAL_C2C,
    C2C_INTERNAL_TRANSFER,
    C2C_OTHER_TRANSFER,
    C2C_SALARY_TRANSFER,
    INTERNAL_CURRENCY_TRANSFER,
    FOREIGN_CURRENCY_TRANSFER,
    FOREIGN_CURRENCY_TRANSFER_V2,
    RETAIL_CURRENCY_TRANSFER,
    ACCT_TRNSFR_PHONE,
    INTERNAL_PHONE_TRANSFER,
    SBER_QR_PAY,
    A3_SERVICE_PAYMENT,
    A3_MOBILE_PAYMENT,
    A3_INTERNET_PAYMENT,
    A3_TV_PAYMENT,
    A3_PHONE_PAYMENT,
    A3_WEB_MONEY_PAYMENT,
    A3_OTHER_PAYMENT,
    A3_HCS_PAYMENT,
    A3_TRANSPORT_PAYMENT,
    ACCT_TRNSFR_HCS,
    RETRBE_MONEY_IN_ONLINE,
    RETRBE_MONEY_IN,
    RETRBE_MONEY_OUT_ONLINE,
    RETRBE_MONEY_OUT,
    RCAM_OPEN_REFILL_UIF,
    ONLINE_PAYMENT_PD4,
    RCAM_PAY_SHARES,
    RCAM_CANCEL_SHARES,
    RCAM_OPEN_REFILL_TM,
    RCAM_PAY_TM,
    RCAM_WITHDRAWALS_TM,
    RCAM_TM_CLS,
    RCAM_OPEN_REFILL_IIA,
    RCAM_PAY_IIA,
    RCAM_IIA_CLS,
    CASHBACK,
    TELVORO_SUBSCRIPTION,
    ARREST,
    PENALTY,
    CARDLESS_WITHDRAWAL,
    CARDLESS_DEPOSIT,
    CARDLESS_CURRENCY_SALE,
    /**
     * getByName never falls back to UNKNOWN; a caller that wants UNKNOWN for an unrecognised name
     * must substitute it when getByName returns null.
     */
    UNKNOWN;

    companion object {
        @JvmStatic
        fun getByName(name: String): TransactionOperationSubtype? = entries.find { it.name == name }

        /**
         * Membership is listed by hand, not derived from the SBP_ prefix: QR_C2G and
         * SBER_TRANSFER_OUTGOING are included, and SBP_TRANSFER sits here as well as having its
         * own icon in iconResId.
         */
        val sbpGroup: List<TransactionOperationSubtype> =
            listOf(
                SBP_TRANSFER_OUTGOING,
                QR_C2G,
                SBP_TRANSFER_INCOMING,
                SBP_TRANSFER_INCOMING_ME2ME,
                SBP_PAYMENT_C2B,
                SBP_CASHBACK_C2B,
                SBP_PAYMENT_B2C,
                SBP_CASHBACK_B2C,
                SBER_TRANSFER_OUTGOING,
                SBP_TRANSFER,
            )

        /**
         * Holds the four RETRBE_ subtypes; every one of them also appears in typesWithoutCashback.
         */
        val brokerMoneyInOutGroup: List<TransactionOperationSubtype> =
            listOf(RETRBE_MONEY_OUT, RETRBE_MONEY_OUT_ONLINE, RETRBE_MONEY_IN, RETRBE_MONEY_IN_ONLINE)

        /**
         * The FULL_EARLY_PAYMENT variants are also in typesWithoutCashback, but the
         * PART_EARLY_PAYMENT variants are not.
         */
        val loanGroup: List<TransactionOperationSubtype> =
            listOf(
                PLAN_PAYMENT,
                PART_EARLY_PAYMENT,
                FULL_EARLY_PAYMENT,
                OVERDUE_PAYMENT,
                FULL_EARLY_PAYMENT_LDP_RO,
                PART_EARLY_PAYMENT_LDP_RO,
                FULL_EARLY_PAYMENT_LDP_MUI,
                PART_EARLY_PAYMENT_LDP_MUI,
            )

        val transferGroup: List<TransactionOperationSubtype> =
            listOf(TRANSFER_TO_YOURSELF, TRANSFER_FROM_CLIENT, TRANSFER_TO_CLIENT, AUTO_SAVING, A2A_SALARY_TRANSFER)

        val transferLegalGroup: List<TransactionOperationSubtype> =
            listOf(TRANSFER_TO_LEGAL, TRANSFER_TO_BUDGET)

        val paymentServiceGroup: List<TransactionOperationSubtype> =
            listOf(
                MOBILE_PAYMENT,
                ISP_PAYMENT,
                TV_PAYMENT,
                FIXED_PHONE_PAYMENT,
                PAYMENT_SYSTEM_PAYMENT,
                MISCELLANEOUS_PAYMENT,
                UTILITY_PAYMENT,
                TRANSPORT_PAYMENT,
                GSP_PAYMENT,
            )

        val c2cGroup: List<TransactionOperationSubtype> =
            listOf(
                CLIENT_INTERNAL_C2C,
                EXTERNAL_C2C,
                OTHER_INTERNAL_C2C,
                SALARY_C2C,
                FROM_EXTERNAL_C2C,
                C2C_INTERNAL_TRANSFER,
                C2C_OTHER_TRANSFER,
                C2C_SALARY_TRANSFER,
            )

        /**
         * This list mixes unrelated families. ACCT_TRNSFR_PHONE is also in
         * internalPhoneTransfersGroup and typesWithoutCashback, so removing it here leaves those
         * checks unchanged.
         */
        val puhRaifGroup: List<TransactionOperationSubtype> =
            listOf(
                ACCT_TRNSFR_PHONE,
                ACCRUAL_C2G,
                SBER_QR_PAY,
                ENS_TRANSFER,
                NALOGRU_FNS_PAYMENT,
                TELVORO_SUBSCRIPTION,
                CARDLESS_WITHDRAWAL,
                CARDLESS_DEPOSIT,
                CARDLESS_CURRENCY_SALE,
            )

        /**
         * Membership is explicit rather than based on the A3_ prefix: ACCT_TRNSFR_HCS is included
         * and A3_SERVICE_PAYMENT is not.
         */
        val a3Group: List<TransactionOperationSubtype> =
            listOf(
                A3_MOBILE_PAYMENT,
                A3_INTERNET_PAYMENT,
                A3_TV_PAYMENT,
                A3_PHONE_PAYMENT,
                A3_WEB_MONEY_PAYMENT,
                A3_OTHER_PAYMENT,
                A3_HCS_PAYMENT,
                A3_TRANSPORT_PAYMENT,
                ACCT_TRNSFR_HCS,
            )

        /**
         * Includes ONLINE_PAYMENT_PD4 alongside the RCAM_ subtypes.
         */
        val cylaFenGroup: List<TransactionOperationSubtype> =
            listOf(
                RCAM_OPEN_REFILL_UIF,
                ONLINE_PAYMENT_PD4,
                RCAM_PAY_SHARES,
                RCAM_CANCEL_SHARES,
                RCAM_OPEN_REFILL_TM,
                RCAM_PAY_TM,
                RCAM_WITHDRAWALS_TM,
                RCAM_TM_CLS,
                RCAM_OPEN_REFILL_IIA,
                RCAM_PAY_IIA,
                RCAM_IIA_CLS,
            )

        /**
         * This list is separate from mccWithoutCashback, which holds codes rather than subtypes. A
         * subtype here may also belong to other groups, such as sbpGroup or c2cGroup. The list
         * covers only part of each group; for example, SBP_PAYMENT_C2B and OTHER_INTERNAL_C2C are
         * absent.
         */
        val typesWithoutCashback: List<TransactionOperationSubtype> =
            listOf(
                CLIENT_INTERNAL_C2C,
                EXTERNAL_C2C,
                FROM_EXTERNAL_C2C,
                FULL_EARLY_PAYMENT,
                FULL_EARLY_PAYMENT_LDP_RO,
                FULL_EARLY_PAYMENT_LDP_MUI,
                SALARY_C2C,
                SBP_TRANSFER_INCOMING,
                SBP_TRANSFER_INCOMING_ME2ME,
                SBP_TRANSFER_OUTGOING,
                QR_C2G,
                SBER_TRANSFER_OUTGOING,
                TRANSFER_FROM_CLIENT,
                TRANSFER_TO_CLIENT,
                TRANSFER_TO_LEGAL,
                TRANSFER_TO_YOURSELF,
                ACCT_TRNSFR_PHONE,
                INTERNAL_CURRENCY_TRANSFER,
                FOREIGN_CURRENCY_TRANSFER,
                FOREIGN_CURRENCY_TRANSFER_V2,
                AUTO_SAVING,
                RETRBE_MONEY_IN_ONLINE,
                RETRBE_MONEY_IN,
                RETRBE_MONEY_OUT_ONLINE,
                RETRBE_MONEY_OUT,
                A2A_SALARY_TRANSFER,
            )

        /**
         * These codes are strings, so a caller must compare against the four-character string
         * form. An Int like 4829 never matches, because List<String>.contains compares by equality
         * with strings.
         */
        val mccWithoutCashback: List<String> =
            listOf(
                "7995", "7801", "7802", "9754", "4829",
                "6530", "6531", "6533", "6534",
                "6536", "6537", "6538", "6540",
                "6050", "6051", "4900", "7311",
                "6399", "6300", "5960", "3429", "5933", "9311", "4814",
                "4812", "4813", "4816", "6010", "6011", "6012",
                "6529", "6535", "6211", "6532", "9999",
                "2310", "6310", "7299", "6542", "7399", "7372", "7278", "8398", "8999", "7994", "6513", "9399", "9390"
            )

        /**
         * FOREIGN_CURRENCY_TRANSFER_V2 is here, but FOREIGN_CURRENCY_TRANSFER and
         * INTERNAL_CURRENCY_TRANSFER are not.
         */
        val currencyTransferGroup: List<TransactionOperationSubtype> =
            listOf(RETAIL_CURRENCY_TRANSFER, FOREIGN_CURRENCY_TRANSFER_V2)

        val a2dGroup: List<TransactionOperationSubtype> =
            listOf(FREE_REQUISITES_PAYMENT, RUBLE_TRANSFER)

        /**
         * ACCT_TRNSFR_PHONE is shared with puhRaifGroup, so both checks are true for it.
         */
        val internalPhoneTransfersGroup: List<TransactionOperationSubtype> =
            listOf(INTERNAL_PHONE_TRANSFER, ACCT_TRNSFR_PHONE)
    }
}
