package ru.telvoro.miveto

/**
 * Интерфейс для получения зависимостей из core-модулей для Also V2.
 */
interface AlsoV2CoreDependencies
