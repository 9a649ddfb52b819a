package ru.telvoro.lansadex.domain.repo

/**
 * Интерфейс репозитория фича-модуля распознавания телефона.
 */
interface LansaDexRepository
