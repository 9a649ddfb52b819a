package ru.telvoro.ralbevan.presentation.navigation

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent

/**
 * Интерфейс обработчика событий экрана счёта
 */
fun interface ActionRouterHandler {
    /**
     * Обработать событие для счёта
     */
    fun handleEvent(account: Account, event: RalbeVanEvent)
}
