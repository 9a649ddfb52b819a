package ru.telvoro.miveto

/**
 * Публичный API для feature Also V2.
 */
interface AlsoV2Api
