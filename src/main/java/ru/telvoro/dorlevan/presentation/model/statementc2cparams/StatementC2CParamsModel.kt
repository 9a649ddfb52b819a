/*
 * Parcelable screen argument for statement C2C parameters, holding a transaction, its list
 * position, an optional calendar flag and the list config.
 */
package ru.telvoro.dorlevan.presentation.model.statementc2cparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Parcelize
data class StatementC2CParamsModel(
    val transactionEntity: TransactionEntity,
    val positionInList: Int,
    val calendarUsed: Boolean?,
    val transactionListConfig: TransactionListConfig
) : Parcelable
