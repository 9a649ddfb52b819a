package ru.telvoro.accounttransfers.domain.repo

/**
 * Репозиторий для работы с данными справочника банков.
 */
interface BanksRepository
