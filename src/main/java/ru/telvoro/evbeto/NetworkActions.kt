package ru.telvoro.evbeto

/**
 * Сетевые вызовы
 */
interface NetworkActions {

}
