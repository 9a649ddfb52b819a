package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

@Parcelize
@Serializable
data class TransactionEntity(

    /**
     * Из идентификаторов операции используется когда передан только он первичный
     */
    val primaryId: PrimaryIdEntity?,

    /**
     * Дата операции
     */
    val date: ZonedDateTime,

    val statusObject: StatusObjectEntity,

    /**
     * Тип операции
     */
    val operationType: OperationTypeEntity,

    /**
     * Строковое представление типа операции
     */
    val operationSubtypeRaw: String,

    /**
     * Тип операции (интернальный)
     */
    val operationSubtype: TransactionOperationSubtype,

    /**
     * Заголовок транзакции
     */
    val title: String,

    /**
     * Сумма операции
     */
    val operationAmount: OperationAmountEntity,

    /**
     * Инфо о сумме операции почему в инкассе
     */
    val accountAmount: AccountAmountEntity?,

    /**
     * Инфо по кэшбеку
     */
    val cashback: CashbackEntity?,

    /**
     * Инфо по списаниям за компенсации
     */
    val activeOperation: ActiveOperationEntity?,

    /**
     * Инфо по мерчанту
     */
    val merchant: MerchantEntity?,

    /**
     * Инфо по кредитному счету
     */
    val loan: LoanEntity?,

    /**
     * Инфо по переводу по номеру телефона
     */
    val valnoDex: ValnoDexEntity?,

    /**
     * Инфо по аккаунтам участвующим в операции
     * лучше использовать accountDebit/Credit методы этого класса
     */
    val accounts: List<AccountEntity>,

    /**
     * Инфо по карткам
     * лучше использовать cardDebit/Credit методы этого класса
     */
    val cards: List<CardEntity>,

    /**
     * Инфо по арестам
     */
    val arrests: List<ArrestEntity>,

    /**
     * Инфо по платежам по рту
     */
    val rurPayment: RurPaymentEntity?,

    /**
     * Инфо по сбп платежам
     */
    val sbpPaymentC2B: SbpPaymentC2B?,

    /**
     * Инфо по сбп платежам
     */
    val sbpPaymentB2C: SbpPaymentB2C?,

    /**
     * Инфо по переводу со сбербанка
     */
    val sberValnoDex: SberValnoDexEntity?,

    /**
     * Инфо по валютным переводам
     */
    val foreignCurrencyTransfer: ForeignCurrencyTransferEntity?,

    /**
     * Список возможных действий в зависимости от настроек операции (напр копировать, посмотреть чек и тд)
     */
    val actions: List<TransactionAction>,

    /**
     * Идентификаторы
     * лучше использовать fullId метод этого класса
     */
    val identifiers: OperationIdentifiers?,

    /**
     * Оспоримость операции
     */
    val dispute: DisputableTransactionInfo?,

    /**
     * Детали по операции (сами выбираем что отобразить)
     */
    val operationDetails: List<OperationDetail>?,

    /**
     * технические данные по операции (выбираем что отобразить по необходимости)
     */
    val techDetails: List<TechnicalDetail>?,

    /**
     * инфо по логотипу
     */
    val logo: Logo?,

    /**
     * опции по операции
     */
    val option: OptionEntity?,

    /**
     * Категоризация операции
     */
    val category: CategoryEntity?,

    /**
     * Строка даты в формате ddMMyyyyHHmmss
     */
    val processedDate: String?,

    /**
     * Строка даты в формате ISO 8601
     */
    val transactionDate: String?,

    /**
     * Дополнительные данные для модуля
     */
    val additionalData: AdditionalDataEntity,
) : Parcelable {

    /**
     * Not cached: each read goes through `statusObject`.
     */
    val status: TransactionStatusTypeEntity
        get() = statusObject.status

    /**
     * Computed once on first read. Lazy body properties are not constructor parameters, so they
     * are not written to the parcel or the serialized form. They are recomputed after restore.
     */
    val isForeignCurrencyTransfer: Boolean by lazy {
        val amountNationalCurrency = operationAmount.amountNationalCurrencyOrNull
        val amountForeignCurrency = operationAmount.amountForeignCurrencyOrNull

        // `&&` binds tighter than `||`, so this reads: either currency-transfer subtype, or (both
        // amounts present and the credit and debit accounts differ in the foreign-currency flag).
        // A missing account side compares as null, so it differs from any non-null flag on the
        // other side. If both sides are missing, the flags match and the result is false.
        operationSubtype == TransactionOperationSubtype.OutgoingCurrencyTransfer ||
            operationSubtype == TransactionOperationSubtype.IncomingCurrencyTransfer ||
            // возможность отсечь валютные счета в истории вкладов/сбережений
            // в рполь если это транзакция между своими счетами
            // - либо в валюте >> в валюте (валютная)
            // - либо в рулях >> в рулях но с валютой (валютная)
            amountNationalCurrency != null &&
            amountForeignCurrency != null &&
            (accountCredit?.isForeignCurrencyAccount != accountDebit?.isForeignCurrencyAccount)
    }

    /**
     * The me2me flag counts only for these three incoming subtypes. Every other subtype gives
     * false, whatever `additionalData.isMe2Me` holds.
     */
    val isMe2MeIncomingTransfer: Boolean by lazy {
        when (operationSubtype) {
            TransactionOperationSubtype.IncomingTransferIntraBank,
            TransactionOperationSubtype.SbpIncomingFromIntra,
            TransactionOperationSubtype.IncomingTransferOtherBanksRf,
            -> additionalData.isMe2Me
            else -> false
        }
    }

    /**
     * Takes the first account with the CREDIT category. Any later CREDIT entries are ignored, and
     * an empty list gives null.
     */
    val accountCredit: AccountEntity? by lazy {
        accounts.find { it.category == CREDIT }
    }

    /**
     * Takes the first DEBIT account. Null when there is none.
     */
    val accountDebit: AccountEntity? by lazy {
        accounts.find { it.category == DEBIT }
    }

    /**
     * Takes the first CREDIT card. Null when `cards` is empty or has none.
     */
    val cardCredit: CardEntity? by lazy {
        cards.find { it.category == CREDIT }
    }

    val cardDebit: CardEntity? by lazy {
        cards.find { it.category == DEBIT }
    }

    // комиссия за транзакцию, возникнет только для transfer
    val transferCommission: OperationAmountEntity.PostingEntity? by lazy {
        // Only account-transfer subtypes can yield a commission. Any other subtype gives null even
        // if its postings include one. When several commission postings match, only the first is
        // returned.
        if (operationSubtype.isAccountTransfer()) {
            operationAmount.postings.firstOrNull {
                // Исключаем из списка проводок комиссию за пополнение онлайн вклада
                // При id = PERCENT_FOR_ONLINE_DEPOSIT нужно выводить только сумму основной операции
                it.category == OperationAmountTypeCategoryEntity.COMMISSION && it.id != Const.PERCENT_FOR_ONLINE_DEPOSIT
            }
        } else {
            null
        }
    }

    /**
     * PROCESSING counts as incomplete even when it is not listed in
     * `ImportantStatus.INCOMPLETE_STATE`.
     */
    val isIncompleteState: Boolean by lazy {
        status in ImportantStatus.INCOMPLETE_STATE || status == PROCESSING
    }

    /**
     * `status` has a custom getter, so the compiler cannot smart-cast it. Copying it into a local
     * makes the `is WARNING` check usable for `isIncomplete`. `== true` treats a null
     * `isIncomplete` as not incomplete.
     */
    val needHideIncompleteAmount: Boolean by lazy {
        val currentStatus = status
        currentStatus is WARNING && currentStatus.isIncomplete == true && operationAmount.amountNationalCurrencyOrNull == null
    }

    /**
     * Hashes exactly the constructor properties, in declaration order, with the same set as
     * equals. Derived lazy values are left out. A new constructor property must be added here and
     * in equals, or both will ignore it.
     */
    override fun hashCode(): Int {
        var result = primaryId?.hashCode() ?: 0
        result = 31 * result + date.hashCode()
        result = 31 * result + statusObject.hashCode()
        result = 31 * result + operationType.hashCode()
        result = 31 * result + operationSubtypeRaw.hashCode()
        result = 31 * result + operationSubtype.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + operationAmount.hashCode()
        result = 31 * result + (accountAmount?.hashCode() ?: 0)
        result = 31 * result + (cashback?.hashCode() ?: 0)
        result = 31 * result + (activeOperation?.hashCode() ?: 0)
        result = 31 * result + (merchant?.hashCode() ?: 0)
        result = 31 * result + (loan?.hashCode() ?: 0)
        result = 31 * result + (valnoDex?.hashCode() ?: 0)
        result = 31 * result + accounts.hashCode()
        result = 31 * result + cards.hashCode()
        result = 31 * result + arrests.hashCode()
        result = 31 * result + (rurPayment?.hashCode() ?: 0)
        result = 31 * result + (sbpPaymentC2B?.hashCode() ?: 0)
        result = 31 * result + (sbpPaymentB2C?.hashCode() ?: 0)
        result = 31 * result + (sberValnoDex?.hashCode() ?: 0)
        result = 31 * result + (foreignCurrencyTransfer?.hashCode() ?: 0)
        result = 31 * result + actions.hashCode()
        result = 31 * result + (identifiers?.hashCode() ?: 0)
        result = 31 * result + (dispute?.hashCode() ?: 0)
        result = 31 * result + (operationDetails?.hashCode() ?: 0)
        result = 31 * result + (techDetails?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (option?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (processedDate?.hashCode() ?: 0)
        result = 31 * result + (transactionDate?.hashCode() ?: 0)
        result = 31 * result + additionalData.hashCode()
        return result
    }

    /**
     * Must compare the same properties as hashCode, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionEntity) return false

        if (primaryId != other.primaryId) return false
        if (date != other.date) return false
        if (statusObject != other.statusObject) return false
        if (operationType != other.operationType) return false
        if (operationSubtypeRaw != other.operationSubtypeRaw) return false
        if (operationSubtype != other.operationSubtype) return false
        if (title != other.title) return false
        if (operationAmount != other.operationAmount) return false
        if (accountAmount != other.accountAmount) return false
        if (cashback != other.cashback) return false
        if (activeOperation != other.activeOperation) return false
        if (merchant != other.merchant) return false
        if (loan != other.loan) return false
        if (valnoDex != other.valnoDex) return false
        if (accounts != other.accounts) return false
        if (cards != other.cards) return false
        if (arrests != other.arrests) return false
        if (rurPayment != other.rurPayment) return false
        if (sbpPaymentC2B != other.sbpPaymentC2B) return false
        if (sbpPaymentB2C != other.sbpPaymentB2C) return false
        if (sberValnoDex != other.sberValnoDex) return false
        if (foreignCurrencyTransfer != other.foreignCurrencyTransfer) return false
        if (actions != other.actions) return false
        if (identifiers != other.identifiers) return false
        if (dispute != other.dispute) return false
        if (operationDetails != other.operationDetails) return false
        if (techDetails != other.techDetails) return false
        if (logo != other.logo) return false
        if (option != other.option) return false
        if (category != other.category) return false
        if (processedDate != other.processedDate) return false
        if (transactionDate != other.transactionDate) return false
        if (additionalData != other.additionalData) return false

        return true
    }
}
