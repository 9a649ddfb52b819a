package ru.telvoro.tortezo.domain.repo

import ru.telvoro.tortezo.data.network.dto.CreditCardCourierDto
import ru.telvoro.tortezo.data.network.dto.CreditCardPickUpDto

/**
 * Card Reissue Repository for downloading points and creating orders to receive a card
 */
interface TorteZoRepository {

    /**
     * Получить точки и информацию о возможной доставке или самовывозе
     *
     * @param cardId идентификатор Карты, для которой нужно получить информацию о точках получения
     *
     * @return [Result.success], [CreditCardPickUpDto], если удалось получить информацию
     *
     * @return [Result.failure], если не удалось получить информацию
     */
    suspend fun loadCardDeliveryPoints(cardId: Long): Result<CreditCardPickUpDto>

    /**
     * Создать заявку на получение карты методом «Доставка в отделение»
     *
     * @param order заказ для создания
     *
     * @return [Result.success], если удалось заказать
     *
     * @return [Result.failure], если не удалось заказать
     */
    suspend fun createPickUpOrder(order: CreditCardPickUpDto): Result<Unit>

    /**
     * Сделать запрос на перевыпуск карты
     *
     * @param cardNumber номер карты для перевыпуска
     * @param cardName надпись на карте
     *
     * @return [Result.success], если запрос выполнен успешно
     *
     * @return [Result.failure], если не удалось выполнить запрос
     */
    suspend fun createCardRequest(cardNumber: String, cardName: String): Result<String>

    /**
     * Проверить надпись на возможность перевыпустить карту с ней
     *
     * @return [Result.success], если надпись возможна
     *
     * @return [Result.failure], если надпись невозможна
     */
    suspend fun checkCardNameAvailability(name: String): Result<Unit>

    /**
     * Получить статус заявки
     *
     * @return [Result.success], если удалось получить статус заявки
     *
     * @return [Result.failure], если не удалось получить статус заявки
     */
    suspend fun loadTorteZoStatus(cardId: Long): Result<CreditCardPickUpDto>

    /**
     * Создать заявку на получение карты методом «Доставка на дом»
     *
     * @param order заказ для создания
     *
     * @return [Result.success], если удалось заказать
     *
     * @return [Result.failure], если не удалось заказать
     */
    suspend fun createCourierOrder(order: CreditCardCourierDto): Result<Unit>
}
