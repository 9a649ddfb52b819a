package ru.telvoro.mainv2.domain.interactor

/**
 * Интерактор: взаимодействует с репозиторием.
 *
 * Реализация предполагает получение данных от репозитория,
 * при необходимости выполнения некоторой бизнес-логики над этими данными,
 * упаковка данных и отправка их во flow, для observe.
 */
interface ImportantSuggestionsInteractor {
    /**
     * Загрузка важных отложений.
     */
    suspend fun loadImportantSuggestions(force: Boolean)
}
