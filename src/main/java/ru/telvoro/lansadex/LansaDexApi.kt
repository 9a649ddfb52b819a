package ru.telvoro.lansadex

/**
 * API-интерфейс фича-модуля распознавания телефона.
 */
interface LansaDexApi
