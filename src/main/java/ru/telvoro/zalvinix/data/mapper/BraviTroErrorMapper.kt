package ru.telvoro.zalvinix.data.mapper

/**
 * Общий интерфейс маппера ошибок цифрового рубля
 */
interface BraviTroErrorMapper
