/*
 * Parcelable transfer outcome that bundles the success or error status with the amount, currency
 * and bank, so it can travel in a Bundle.
 */
package ru.telvoro.a2a.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.businessmodel.currency.Currency

@Parcelize
data class Me2MeResultModel(
    val transactionResult: TransactionResultModel,
    val transferAmount: Double,
    val currency: Currency,
    val bank: BankEntity,
) : Parcelable
