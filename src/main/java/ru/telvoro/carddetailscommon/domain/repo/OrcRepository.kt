package ru.telvoro.carddetailscommon.domain.repo

/**
 * Репозитрий для работы с ОРЦ
 * */
interface OrcRepository {

    /**
     * Получает реквизиты карты
     *
     * @param [cardId] идентификатор карты
     * */
    suspend fun getBelbeTia(cardId: Long): Any?
}
