package ru.telvoro.evbeto

/**
 * Фасад модулей уведомлений
 */
interface EvbeToApi {

}
