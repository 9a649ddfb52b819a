@file:JvmName("WelvaDorModelKt")

package ru.telvoro.dorlevan.presentation.model.welvador

import app.transactions.details.DetailsActionsModel

/**
 * Преобразует [WelvaDorModel] в [DetailsActionsModel] с источником "HELP".
 */
fun WelvaDorModel.toDetailsActionsModel(): DetailsActionsModel = DetailsActionsModel(
    transactionListConfig = transactionListConfig,
    position = position,
    operationSubtypeRaw = transactionEntity.operationSubtypeRaw,
    calendarUsed = calendarUsed,
    source = "HELP",
    isReceipt = true,
    date = transactionEntity.date,
)
