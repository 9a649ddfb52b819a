package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

/**
 * The lazy values are not parcelled and are recomputed from the constructor fields after
 * restoring.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    val primaryId: PrimaryIdEntity? = null,
    val date: ZonedDateTime,
    val statusObject: StatusObjectEntity = StatusObjectEntity(),
    val operationType: OperationTypeEntity = OperationTypeEntity.UNKNOWN,
    @Deprecated("Используйте operationSubtype")
    private val operationSubtypeRaw: String = "",
    val operationSubtype: TransactionOperationSubtype = TransactionOperationSubtype.entries.find {
        /**
         * The default matches operationSubtypeRaw to an enum name exactly, so "PAYMENT_BY_QR_CODE"
         * gives that entry, while an empty or unknown string gives UNKNOWN. An explicitly passed
         * operationSubtype wins over the raw string.
         */
        it.name == operationSubtypeRaw
    } ?: TransactionOperationSubtype.UNKNOWN,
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
    val techDetails: List<TechnicalDetail>? = null,      // Техническая информация
    val logo: Logo? = null,
    val option: OptionEntity? = null,
    val category: CategoryEntity? = null,
    val processedDate: String? = null,
    val transactionDate: String? = null,
    val additionalData: AdditionalDataEntity = AdditionalDataEntity()
) : Parcelable {

    /**
     * Признак получения незавершённых данных по операции.
     */
    @IgnoredOnParcel
    val isIncompleteState: Boolean by lazy {
        // REVERSAL is always incomplete; DYNAMIC_PARTIAL is incomplete except for QR-code
        // payments.
        operationType == OperationTypeEntity.REVERSAL ||
                (operationType == OperationTypeEntity.DYNAMIC_PARTIAL && operationSubtype != TransactionOperationSubtype.PAYMENT_BY_QR_CODE) ||
                runCatching {
                    // If evaluating hasReversal throws, the operation counts as incomplete rather
                    // than the failure propagating.
                    actions.hasReversal
                }.getOrDefault(true)
    }

    /**
     * Дебетовый счет
     */
    @IgnoredOnParcel
    val accountDebit: AccountEntity? by lazy { accounts.getOrNull(0) }

    /**
     * Кредитовый счет
     */
    @IgnoredOnParcel
    val accountCredit: AccountEntity? by lazy { accounts.getOrNull(1) }

    /**
     * Дебетовая карта
     */
    @IgnoredOnParcel
    val cardDebit: CardEntity? by lazy { cards.getOrNull(0) }
    /**
     * Кредитовая карта
     */
    @IgnoredOnParcel
    val cardCredit: CardEntity? by lazy { cards.getOrNull(1) }

    /**
     * Получает комиссию, описной в [operationDetails]
     */
    @IgnoredOnParcel
    val transferCommission: String? by lazy {
        // Only the first detail whose title equals "Комиссия" exactly is used; the result is null
        // when operationDetails is null or nothing matches.
        operationDetails
            ?.find { it.title == "Комиссия" }
            ?.data
    }

    /**
     * Убираем сумму, если:
     * - операция не завершена
     * - тип операции - [OperationTypeEntity.REVERSAL]
     * - MERCHANT операция, по которих нет данных по Merchant и AccountAmount
     */
    @IgnoredOnParcel
    val needHideIncompleteAmount: Boolean by lazy {
        // A MERCHANT operation is hidden only when both merchant and accountAmount are missing;
        // either one alone keeps the amount visible.
        !statusObject.isSuccess
                || operationType == OperationTypeEntity.REVERSAL
                || (operationType == OperationTypeEntity.MERCHANT
                && merchant == null
                && accountAmount == null)
    }

    /**
     * Перевод в иностранной валюте
     */
    @IgnoredOnParcel
    val isForeignCurrencyTransfer: Boolean by lazy {
        foreignCurrencyTransfer != null
    }

    /**
     * Перевод между своми счетами и картами
     */
    @IgnoredOnParcel
    val isMe2MeIncomingTransfer: Boolean by lazy {
        // False when valnoDex is null, even for an incoming transfer.
        operationSubtype == TransactionOperationSubtype.INCOMING_TRANSFER
                && valnoDex?.type == ValnoDexEntity.TypeEntity.ME2ME
    }

    fun getStringId(): String {
        // Returns an empty string when primaryId or its id is null, so callers cannot tell that
        // case from an empty id.
        return primaryId?.id.orEmpty()
    }
}
