/*
 * Models one history transaction as a Parcelable, kotlinx-serializable data class with nested
 * detail types, plus top-level extension properties that derive facts from it. The extensions read
 * operationSubtype, techDetails and the two phone-transfer blocks, and some build on others:
 * isNewTemplateAvailable combines isFromOtpSignFlow and isValnoDex with two subtype checks. Lazy
 * body properties pick a card, account or posting by role or type; they are @IgnoredOnParcel, so
 * they are not written to a parcel and are computed again on first use after restoring. Because
 * operationSubtype is @Transient, a decoded instance holds UNKNOWN there, and every subtype check
 * then fails.
 */
package ru.telvoro.dorlevan.domain.entity

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import android.os.Parcelable
import app.ui.helpers3.isZero
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.converter.TransactionDateSerializer
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.dorlevan.domain.entity.converter.ActiveOperationFlagSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import ru.telvoro.dorlevan.domain.entity.converter.TransactionEntityLocalDateTimeSerializer
import java.time.LocalDateTime
import ru.telvoro.businessmodel.phone.NullablePhoneNumberSerializer
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * valnoDex wins; sberValnoDex is read only when the first gives null.
 */
val TransactionEntity.sbpMessageOrNull: String?
    get() = valnoDex?.message
        ?: sberValnoDex?.message

/**
 * Uses the same fallback order as the message property: the pam of valnoDex, else that of
 * sberValnoDex, else null.
 */
val TransactionEntity.sbpPamOrNull: String?
    get() = valnoDex?.pam
        ?: sberValnoDex?.pam

/**
 * For FOREIGN_CURRENCY_TRANSFER_V2 the reference comes only from techDetails and never falls back
 * to foreignCurrencyTransfer; for every other subtype only foreignCurrencyTransfer.reference is
 * read.
 */
val TransactionEntity.swiftTrackerReferenceOrNull: String?
    get() {
        return if (operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2) {
            // Null techDetails or no SWIFT_TRACKER entry gives null; with duplicate keys the first
            // entry wins.
            techDetails
                ?.find { technicalDetail -> technicalDetail.key == "SWIFT_TRACKER" }
                ?.value
        } else {
            foreignCurrencyTransfer?.reference
        }
    }

/**
 * True only when the first OTP_SIGN_FLOW entry holds exactly the lowercase string "true"; null
 * techDetails yields null, which is not equal to "true", so the result is false.
 */
val TransactionEntity.isFromOtpSignFlow: Boolean
    get() =
         techDetails
            ?.find { it.key == "OTP_SIGN_FLOW" }
            ?.value == "true"

/**
 * True if any one check holds, for example an outgoing SBP transfer with no OTP_SIGN_FLOW detail,
 * through isValnoDex.
 */
val TransactionEntity.isNewTemplateAvailable: Boolean
    get() = isFromOtpSignFlow ||
            isValnoDex ||
            operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2 ||
            operationSubtype == TransactionOperationSubtype.A3_MOBILE_PAYMENT

/**
 * Builds a new four-element list on each read and tests membership; SBER_TRANSFER_OUTGOING and
 * ACCT_TRNSFR_PHONE count as well as the SBP and QR subtypes.
 */
val TransactionEntity.isValnoDex: Boolean
    get() = this.operationSubtype in listOf(
        TransactionOperationSubtype.SBP_TRANSFER_OUTGOING,
        TransactionOperationSubtype.QR_C2G,
        TransactionOperationSubtype.SBER_TRANSFER_OUTGOING,
        TransactionOperationSubtype.ACCT_TRNSFR_PHONE
    )

/**
 * operationSubtypeRaw is serialized with an empty default, while operationSubtype is skipped by
 * kotlinx.serialization and must be passed in the constructor or via copy to differ from UNKNOWN.
 * Only constructor properties take part in equals, hashCode and copy; the lazy body values are
 * cached per instance.
 */
@Parcelize
@Serializable
data class TransactionEntity(
    val primaryId: PrimaryIdEntity? = null,
    val date: @Serializable(with = TransactionDateSerializer::class) ZonedDateTime,
    val statusObject: StatusObjectEntity = StatusObjectEntity(),
    val operationType: OperationTypeEntity = OperationTypeEntity.UNKNOWN,
    val operationSubtypeRaw: String = "",
    // Not part of the serialized form
    @Transient
    val operationSubtype: TransactionOperationSubtype = TransactionOperationSubtype.UNKNOWN,
    val title: String,
    val operationAmount: OperationAmountEntity,
    val accountAmount: AccountAmountEntity?,
    val cashback: CashbackEntity? = null,
    val activeOperation: ActiveOperationEntity? = null,
    val merchant: MerchantEntity? = null,
    val loan: LoanEntity? = null,
    val valnoDex: ValnoDexEntity? = null,
    val accounts: List<AccountEntity> = emptyList(),
    val cards: List<CardEntity> = emptyList(),
    val arrests: List<ArrestEntity> = emptyList(),
    val rurPayment: RurPaymentEntity? = null,
    val sbpPaymentC2B: SbpPaymentC2B? = null,
    val sbpPaymentB2C: SbpPaymentB2C? = null,
    val sberValnoDex: SberValnoDexEntity? = null,
    val foreignCurrencyTransfer: ForeignCurrencyTransferEntity? = null,
    val actions: List<TransactionAction> = emptyList(),
    val identifiers: OperationIdentifiers? = null,
    val dispute: DisputableTransactionInfo? = null,
    val operationDetails: List<OperationDetail>? = null,
    val techDetails: List<TechnicalDetail>? = null,
    val logo: Logo? = null,
    val option: OptionEntity? = null,
    val category: CategoryEntity? = null,
    val processedDate: String? = null,
    val transactionDate: String? = null,
    val additionalData: AdditionalDataEntity = AdditionalDataEntity(),
) : Parcelable {
    // Reads through statusObject, so a transaction decoded without a status object reports
    // UNKNOWN.
    val status: TransactionStatusTypeEntity
        get() = statusObject.status

    // Takes the first card whose role is CREDIT, or null when none matches or cards is empty;
    // later CREDIT cards are ignored.
    @IgnoredOnParcel
    val cardCredit: CardEntity? by lazy { cards.firstOrNull { card -> card.role == CardRoleTypeEntity.CREDIT } }

    // Same rule as cardCredit, for the first card with role DEBIT.
    @IgnoredOnParcel
    val cardDebit: CardEntity? by lazy { cards.firstOrNull { card -> card.role == CardRoleTypeEntity.DEBIT } }

    // Takes the first account whose role is CREDIT, or null when there is none.
    @IgnoredOnParcel
    val accountCredit: AccountEntity? by lazy { accounts.firstOrNull { account -> account.role == AccountRoleTypeEntity.CREDIT } }

    // Same rule as accountCredit, for the first account with role DEBIT.
    @IgnoredOnParcel
    val accountDebit: AccountEntity? by lazy { accounts.firstOrNull { account -> account.role == AccountRoleTypeEntity.DEBIT } }

    // Finds the first posting of type TRANSFER_COMMISSION; null when the postings list has none.
    @IgnoredOnParcel
    val transferCommission: OperationAmountEntity.PostingEntity? by lazy {
        operationAmount.postings.find {
            it.type == PostingTypeEntity.TRANSFER_COMMISSION
        }
    }

    // Only INCOMPLETE counts; PROCESSING is not treated as incomplete.
    @IgnoredOnParcel
    val isIncompleteState: Boolean by lazy { status == TransactionStatusTypeEntity.INCOMPLETE }

    // Depends on operationSubtype, so it is false for an instance decoded from JSON without a
    // supplied subtype.
    @IgnoredOnParcel
    val isMe2MeIncomingTransfer: Boolean by lazy {
        operationSubtype == TransactionOperationSubtype.SBP_TRANSFER_INCOMING_ME2ME
    }

    // Covers both transfer versions, unlike swiftTrackerReferenceOrNull, which branches on V2.
    @IgnoredOnParcel
    val isForeignCurrencyTransfer: Boolean by lazy {
        operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER ||
            operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2
    }

    // Both conditions must hold: INCOMPLETE with a zero amount gives true, while COMPLETE with
    // zero or INCOMPLETE with 100 give false.
    @IgnoredOnParcel
    val needHideIncompleteAmount: Boolean by lazy {
        isIncompleteState && operationAmount.amount.value.isZero()
    }

    // Wraps the amount as seen on the account; the field holding it on the transaction is nullable
    // and has no default.
    @Serializable
    @Parcelize
    data class AccountAmountEntity(
        val amount: AmountEntity
    ) : Parcelable

    // Every field is optional, so an account with no role is never picked by accountCredit or
    // accountDebit.
    @Serializable
    @Parcelize
    data class AccountEntity (
        val shortCba: String? = null,
        val role: AccountRoleTypeEntity? = null,
        val accountName: String? = null,
        val clientName: String? = null,
        val accountId: Long? = null
    ): Parcelable {

        // "<accountName>, <shortCba>", or just the short CBA when there is no name
        val descriptionInHistory: String?
            get() {
                // Without shortCba the result is null even when accountName is present.
                val cba = shortCba ?: return null
                // For accountName "Main" and shortCba "1234" this gives "Main, 1234"; with no name
                // it gives "1234".
                return (accountName?.plus(", ") ?: "") + cba
            }
    }

    // id defaults to 0 when absent, and each flag is decoded by ActiveOperationFlagSerializer
    // instead of the enum's default serializer.
    @Parcelize
    @Serializable
    data class ActiveOperationEntity(
        val id: Long = 0,
        val uuid: String? = null,
        val typeId: Int? = null,
        val flags: List<@Serializable(ActiveOperationFlagSerializer::class) ActiveOperationFlagEntity> = emptyList(),
        val description: String? = null
    ) : Parcelable

    // Both flags default to false, so an absent object or field decodes as false.
    @Serializable
    @Parcelize
    data class AdditionalDataEntity(
        val recurrentPayment: Boolean = false,
        val isSupplementaryCardTransaction: Boolean = false,
    ) : Parcelable

    // Only title is required; the other fields default to null.
    @Serializable
    @Parcelize
    data class ArrestEntity(
        val title: String,
        val description: String? = null,
        val reason: String? = null,
        val priority: String? = null,
    ) : Parcelable

    // Every field is optional; cardCredit and cardDebit select cards by role.
    @Serializable
    @Parcelize
    data class CardEntity(
        val id: Int? = null,
        val icdbId: Long? = null,
        val shortNum: String? = null,
        val cardName: String? = null,
        val role: CardRoleTypeEntity? = null,
        val cardId: Long? = null,
        val originSystem: String? = null,
        val type: String? = null,
        val statusId: String? = null,
    ) : Parcelable {
        // "<cardName>, <shortNum>", or just the short number when there is no name
        val descriptionInHistory: String?
            get() {
                // A card with no short number has no description, even when cardName is set.
                shortNum ?: return null
                // For cardName "Travel" and shortNum "5678" this gives "Travel, 5678"; with no
                // name it gives "5678".
                return "${cardName?.let { "$it, " } ?: ""}$shortNum"
            }
    }

    // amount is @Contextual, so the Json used for decoding needs a BigDecimal serializer in its
    // serializers module; status is required.
    @Serializable
    @Parcelize
    data class CashbackEntity(
        val status: String,
        @Contextual
        val amount: BigDecimal? = null,
        val symbol: String? = null,
        val type: String? = null,
        val cashbackDeadlineInfo: String? = null,
        val cashbackTypeDescription: String? = null
    ) : Parcelable

    /**
     * LocalDateTime has no built-in kotlinx serializer, so TransactionEntityLocalDateTimeSerializer supplies its format.
     */
    @Serializable
    @Parcelize
    data class DisputableTransactionInfo(
        @Serializable(with = TransactionEntityLocalDateTimeSerializer::class) val trxDatetime: LocalDateTime
    ) : Parcelable

    // reference is required; it is the value that swiftTrackerReferenceOrNull returns for non-V2
    // subtypes.
    @Serializable
    @Parcelize
    data class ForeignCurrencyTransferEntity(
        val reference: String,
        val beneficiaryName: String? = null,
        val beneficiaryAccount: String? = null,
        val beneficiaryBankName: String? = null,
        val beneficiaryBankSwiftCode: String? = null,
    ) : Parcelable

    // type defaults to NONE only when absent; because it is nullable, an explicit null stays null.
    @Parcelize
    @Serializable
    data class LoanEntity(
        val id: String,
        val title: String? = null,
        val type: LoanTypeEntity? = LoanTypeEntity.NONE,
        val amount: AmountEntity? = null,
    ) : Parcelable

    // Defaults to type UNKNOWN with an empty value, so a missing logo object field still yields an
    // instance.
    @Parcelize
    @Serializable
    data class Logo(
        val type: Type = Type.UNKNOWN,
        val value: String = "",
    ) : Parcelable {
        enum class Type {
            URL, DS, INITIALS, UNKNOWN
        }
    }

    // Every merchant field is optional and defaults to null.
    @Parcelize
    @Serializable
    data class MerchantEntity(
        val description: String? = null,
        val city: String? = null,
        val country: String? = null,
        val mcc: String? = null,
        val logoId: String? = null,
        val logoCategory: String? = null,
        val categoryName: String? = null,
        val categoryColor: String? = null,
        val site: String? = null,
        val legalName: String? = null,
        val addressLine: String? = null,
        val rawName: String? = null,
    ) : Parcelable

    // amount is required; postings defaults to empty, in which case transferCommission is null.
    @Serializable
    @Parcelize
    data class OperationAmountEntity(val amount: AmountEntity, val postings: List<PostingEntity> = emptyList()) :
        Parcelable {
        /**
         * type is nullable, and a posting with a null type never matches the TRANSFER_COMMISSION
         * lookup; title defaults to empty.
         */
        @Serializable
        @Parcelize
        data class PostingEntity(
            val type: PostingTypeEntity? = PostingTypeEntity.UNKNOWN,
            val title: String = "",
            val amount: AmountEntity,
        ) : Parcelable
    }

    // key, value and title are all required, unlike most nested types here.
    @Serializable
    @Parcelize
    data class OperationDetail(
        val key: String,
        val value: String,
        val title: String
    ): Parcelable

    // Every identifier is optional, so any of them may be null.
    @Serializable
    @Parcelize
    data class OperationIdentifiers(
        val trxNewInterimId: String? = null,
        val trxPrimeId: Long? = null,
        val operationId: String? = null,
        val transactionOptionId: Long? = null,
        val eldeRiaId: Long? = null,
        val tranzaxisId: String? = null
    ) : Parcelable

    // excludeFromStatistics defaults to false when the field is absent.
    @Serializable
    @Parcelize
    data class OptionEntity (
        val comment: String? = null,
        val excludeFromStatistics: Boolean = false,
        val categoryRule: CategoryRuleEntity? = null,
    ): Parcelable {

        /**
         * Holds only an optional switchDescription text.
         */
        @Serializable
        @Parcelize
        data class CategoryRuleEntity (
            val switchDescription: String? = null,
        ): Parcelable
    }

    // Unlike ValnoDexEntity, pam is required and non-null here; phoneNumber has no default, so it
    // must be given on construction, though it may be null, and it uses
    // NullablePhoneNumberSerializer.
    @Parcelize
    @Serializable
    data class SberValnoDexEntity(
        val pam: String,
        @Serializable(NullablePhoneNumberSerializer::class)
        val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String? = null
    ) : Parcelable {
        /**
         * name is required; logoPath and bankId default to null.
         */
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String,
            val logoPath: String? = null,
            val bankId: String? = null,
        ) : Parcelable
    }

    // purpose is required and non-null.
    @Parcelize
    @Serializable
    data class RurPaymentEntity(
        val purpose: String
    ) : Parcelable

    // value and type both default to empty strings.
    @Serializable
    @Parcelize
    data class PrimaryIdEntity(
        val value: String = "",
        val type: String = ""
    ) : Parcelable

    // SBP B2C payment details: optional payment purpose, bank information
    // and NSPK transaction identifier.
    @Parcelize
    @Serializable
    data class SbpPaymentB2C(
        val paymentPurpose: String? = null,
        val bankInfo: BankInfoEntity? = null,
        val nspkTransactionId: String? = null,
    ) : Parcelable {
        /**
         * A separate type from the C2B bank info, holding only an optional name.
         */
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String? = null,
        ): Parcelable
    }

    // Same shape as SbpPaymentB2C but a distinct type, so the two are not interchangeable.
    @Parcelize
    @Serializable
    data class SbpPaymentC2B(
        val paymentPurpose: String? = null,
        val bankInfo: BankInfoEntity? = null,
        val nspkTransactionId: String? = null
    ) : Parcelable {
        /**
         * Holds only an optional bank name, like its B2C counterpart.
         */
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String? = null
        ) : Parcelable
    }

    /**
     * Status object
     */
    @Serializable
    @Parcelize
    data class StatusObjectEntity(
        val status: TransactionStatusTypeEntity = TransactionStatusTypeEntity.UNKNOWN,
        val detailsDescription: String = "",
        val historyDescription: String = ""
    ) : Parcelable

    /**
     * Technical detail
     */
    @Serializable
    @Parcelize
    data class TechnicalDetail(
        val key: String,
        val value: String
    ) : Parcelable

    /*
     * Перевод по телефону
     */
    @Parcelize
    @Serializable
    data class ValnoDexEntity(
        val pam: String? = null,
        @Serializable(with = NullablePhoneNumberSerializer::class) val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String? = null,
        val nspkTransactionId: String? = null,
    ) : Parcelable {
        /**
         * name is required here, unlike the SBP payment bank info types, where it is optional.
         */
        @Parcelize
        @Serializable
        data class BankInfoEntity(
            val name: String,
            val logoPath: String? = null,
            val bankId: String? = null
        ) : Parcelable
    }
}
