package ru.telvoro.transactiondetails

import bridge.AmplitudeActionsAdapter
import app.bridge3.NetworkActionsImpl2
import app.bridge3.WidgetActionsAdapter

/**
 * Интерфейс зависимостей для инъекции транзакций
 */
interface TransactionDetailsDependencies {

    /**
     * Получить доступ к действиям с иными виджетами
     */
    fun getAppActions(): WidgetActionsAdapter

    /**
     * Получить доступ к действиям с API
     */
    fun getNetworkActions(): NetworkActionsImpl2

    /**
     * Получить доступ к действиям с аналитикой
     */
    fun getAmplitudeActions(): AmplitudeActionsAdapter
}
