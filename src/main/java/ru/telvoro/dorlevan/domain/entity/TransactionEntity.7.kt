package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity

/**
 * No property has a default, so kotlinx.serialization requires every key in the input; nullable
 * ones may only be explicit nulls.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    /** Тип транзакции */
    val txType: TransactionTypeEntity?,

    /** Идентификатор платежа */
    val paymId: String,

    /** Дата создания операции */
    val opDate: String?,

    /** Подтип транзакции */
    val txSubType: TransactionTypeEntity?,

    /** Итоговая сумма операции */
    val baseSum: AmountEntity?,

    /** Статус транзакции */
    val status: StatusTypeEntity?,

    /** Счета по транзакции */
    val accounts: List<AccountEntity>,

    val accountAmount: AccountAmountEntity?,

    val usesSmsConfirm: Boolean?,
) : Parcelable {

    @Serializable
    @Parcelize
    data class AccountAmountEntity(
        val amount: AmountEntity
    ) : Parcelable

    /**
     * Every property defaults to null, so any key may be absent from serialized input.
     */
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
                // A missing short CBA yields null even when a name is present.
                val cba = shortCba ?: return null
                // Name "Main" and CBA "1234" give "Main, 1234".
                return (accountName?.plus(", ") ?: "") + cba
            }
    }
}
