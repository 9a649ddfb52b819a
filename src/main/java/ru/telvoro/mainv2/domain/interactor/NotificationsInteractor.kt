package ru.telvoro.mainv2.domain.interactor

import app.flow.Flow2

/**
 * Интерактор: взаимодействует с репозиторием.
 *
 * Реализация предполагает получение данных от репозитория,
 * при необходимости выполнения некоторой бизнес-логики над этими данными,
 * упаковка данных и отправка их во flow, для observe.
 */
interface NotificationsInteractor {
    val notificationsState: Flow2<*>

    /**
     * The app version comes from the caller, so the caller decides which version string the
     * request uses.
     */
    suspend fun loadNotifications(appVersion: String)
}
