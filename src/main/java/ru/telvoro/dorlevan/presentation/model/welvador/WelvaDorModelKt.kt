@file:JvmName("WelvaDorModelKt")

package ru.telvoro.dorlevan.presentation.model.welvador

import app.transactions.details.DetailsActionsModel

/**
 * Преобразует [WelvaDorModel] в [DetailsActionsModel] с источником "HELP".
 */
fun WelvaDorModel.toDetailsActionsModel(): DetailsActionsModel = DetailsActionsModel(
    transactionListConfig = transactionListConfig,
    position = position,
    type = transactionEntity.operationSubtypeRaw,
    calendarUsed = calendarUsed,
    button = "HELP",
    isMaskedNumber = true,
    transactionDate = transactionEntity.date,
)
