package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

/**
 * Parcelize and Serializable together mean every nested type here must support both Parcel and
 * JSON forms. dateTime is Contextual, so the Json instance needs a ZonedDateTime serializer
 * registered in its SerializersModule, or encoding and decoding this class fail at runtime.
 */
@Parcelize
@Serializable
data class TransactionEntity(
    val primaryId: PrimaryIdEntity?,
    @Contextual
    val dateTime: ZonedDateTime,
    val status: StatusObjectEntity,
    val operationType: OperationTypeEntity,
    val typeName: String?,
    val operationSubtype: TransactionOperationSubtype?,
    val title: String?,
    val operationAmount: OperationAmountEntity,
    val accountAmount: AccountAmountEntity?,
    val cashback: CashbackEntity?,
    val activeOperation: ActiveOperationEntity?,
    val merchant: MerchantEntity?,
    val loan: LoanEntity?,
    val valnoDex: ValnoDexEntity?,
    val accounts: List<AccountEntity>,
    val cards: List<CardEntity>,
    val arrests: List<ArrestEntity>,
    val rurPayment: RurPaymentEntity?,
    val sbpPaymentC2B: SbpPaymentC2B?,
    val sbpPaymentB2C: SbpPaymentB2C?,
    val sberValnoDex: SberValnoDexEntity?,
    val foreignCurrencyTransfer: ForeignCurrencyTransferEntity?,
    val actions: List<TransactionAction>,
    /**
     * Операция
     */
    val identifiers: OperationIdentifiers?,
    val disputableTransactionInfo: DisputableTransactionInfo?,
    val operationDetails: List<OperationDetail>?,
    val technicalDetails: List<TechnicalDetail>?,
    val logo: Logo?,
    val option: OptionEntity?,
    val category: CategoryEntity?,
    val comment: String?,
    val note: String?,
    val additionalData: AdditionalDataEntity,
) : Parcelable {

    /*
     * Перевод по телефону
     */
    @Parcelize
    @Serializable
    data class ValnoDexEntity(
        val pam: String? = null,
        val phoneNumber: PhoneNumber?,
        val bankInfo: BankInfoEntity,
        val message: String? = null,
        val nspkTransactionId: String? = null,
    ) : Parcelable {
        /**
         * name has no default, so JSON without it fails to decode; logoPath and bankId fall back
         * to null when absent.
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
