package ru.telvoro.galvevia.domain.entity

/**
 * Информация по предодобренным картам
 */
data class OneClickEndDates(val propositionsExist: Boolean,
                            val propositionsEndDates: List<String>)
