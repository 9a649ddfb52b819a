package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import app.ui.helpers3.AppHelpers
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.dorlevan.domain.entity.converter.TransactionActionSerializer

/**
 * Only the constructor values are serialized and parcelled. The transient subtype and the lazy
 * values below are rebuilt from them on first access after decoding.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    val primaryId: PrimaryIdEntity? = null,
    val date: ZonedDateTime,
    val statusObject: StatusObjectEntity = StatusObjectEntity(),
    val operationType: OperationTypeEntity = OperationTypeEntity.UNKNOWN,
    val operationSubtypeRaw: String = "",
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
    val actions: List<@Serializable(with = TransactionActionSerializer::class) TransactionAction> = emptyList(),
    val identifiers: OperationIdentifiers? = null,
    val dispute: DisputableTransactionInfo? = null,
    val operationDetails: List<OperationDetail>? = null,
    val techDetails: List<TechnicalDetail>? = null,
    val logo: Logo? = null,
    val option: OptionEntity? = null,
    val category: CategoryEntity? = null,
    val processedDate: String? = null,
    val transactionDate: String? = null,
    val additionalData: AdditionalDataEntity = AdditionalDataEntity()
) : Parcelable {

    // Resolved from the raw subtype name; names without a matching entry map to UNKNOWN.
    @Transient
    private val operationSubtype: TransactionOperationSubtype =
        TransactionOperationSubtype.entries.find { it.name == operationSubtypeRaw }
            ?: TransactionOperationSubtype.UNKNOWN

    // Computed once and cached for this instance.
    val isIncompleteState by lazy {
        status == TransactionStatusTypeEntity.INCOMPLETE
    }

    // If several accounts share a role, only the first is used. An empty list gives null.
    private val accountDebit by lazy {
        accounts.firstOrNull { account ->
            account.role == AccountRoleTypeEntity.DEBIT
        }
    }

    private val accountCredit by lazy {
        accounts.firstOrNull { account ->
            account.role == AccountRoleTypeEntity.CREDIT
        }
    }

    val cardDebit by lazy {
        cards.firstOrNull { card ->
            card.role == CardRoleTypeEntity.DEBIT
        }
    }

    val cardCredit by lazy {
        cards.firstOrNull { card ->
            card.role == CardRoleTypeEntity.CREDIT
        }
    }

    // Takes the first transfer-commission posting only. It is null when no posting has that type.
    private val transferCommission by lazy {
        operationAmount.postings.find { posting ->
            posting.type == PostingTypeEntity.TRANSFER_COMMISSION
        }
    }

    // True only when the operation is incomplete and its amount counts as zero by
    // AppHelpers.isZero. A zero amount on any other status stays shown.
    private val needHideIncompleteAmount by lazy {
        isIncompleteState && AppHelpers.isZero(operationAmount.amount.value)
    }

    // Both subtype versions count. A raw name with no matching entry resolves to UNKNOWN, so it
    // gives false.
    val isForeignCurrencyTransfer: Boolean by lazy {
        operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER ||
            operationSubtype == TransactionOperationSubtype.FOREIGN_CURRENCY_TRANSFER_V2
    }

    val isMe2MeIncomingTransfer: Boolean by lazy {
        operationSubtype == TransactionOperationSubtype.SBP_TRANSFER_INCOMING_ME2ME
    }
}
