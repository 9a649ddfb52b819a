package ru.telvoro.mainv2.domain.interactor

import app.flow.Flow2

/**
 * Интерактор: взаимодействует с репозиторием.
 *
 * Реализация предполагает получение данных от репозитория,
 * при необходимости выполнения некоторой бизнес-логики над этими данными.
 */
interface CardDeliveryInteractor {
    /**
     * Star-projected, so collectors receive values as Any? and must cast. Exposes state for
     * loadCardDelivery.
     */
    val deliveryState: Flow2<*>

    /**
     * Загрузка состояния доставки карты.
     */
    suspend fun loadCardDelivery()
}
