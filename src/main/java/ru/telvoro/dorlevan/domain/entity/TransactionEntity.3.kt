package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import app.ui.helpers3.AppHelpers
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.converter.TransactionDateSerializer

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
    val status: TransactionStatusTypeEntity
        get() = statusObject.status

    // Lazy values are left out of the parcel and rebuilt from the constructor fields on first
    // access. When a card list holds several cards of one type, only the first counts. The result
    // is null when no card of that type exists.
    @IgnoredOnParcel
    val cardCredit: CardEntity? by lazy { cards.firstOrNull { it.type == CardTypeEntity.CREDIT } }

    @IgnoredOnParcel
    val cardDebit: CardEntity? by lazy { cards.firstOrNull { it.type == CardTypeEntity.DEBIT } }

    @IgnoredOnParcel
    val accountCredit: AccountEntity? by lazy { accounts.firstOrNull { it.type == AccountTypeEntity.CREDIT } }

    @IgnoredOnParcel
    val accountDebit: AccountEntity? by lazy { accounts.firstOrNull { it.type == AccountTypeEntity.DEBIT } }

    // Takes the first commission posting only, or null when none exists.
    @IgnoredOnParcel
    val transferCommission: OperationAmountEntity.PostingEntity? by lazy {
        operationAmount.postings.find {
            it.type == PostingTypeEntity.TRANSFER_COMMISSION
        }
    }

    @IgnoredOnParcel
    val isIncompleteState: Boolean by lazy { status == TransactionStatusTypeEntity.INCOMPLETE }

    // operationSubtype is skipped by kotlinx serialization, so after JSON decoding it stays
    // UNKNOWN and this is false. Parcelize still writes it, so the value survives a parcel round
    // trip.
    @IgnoredOnParcel
    val isMe2MeIncomingTransfer: Boolean by lazy {
        operationSubtype == TransactionOperationSubtype.SBP_TRANSFER_INCOMING_ME2ME
    }

    @IgnoredOnParcel
    val isForeignCurrencyTransfer: Boolean by lazy {
        operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER ||
            operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2
    }

    // True only for an incomplete transaction whose operation amount is zero; a completed
    // zero-amount operation still shows its amount.
    @IgnoredOnParcel
    val needHideIncompleteAmount: Boolean by lazy {
        isIncompleteState && AppHelpers.isZero(operationAmount.amount.value)
    }

}
