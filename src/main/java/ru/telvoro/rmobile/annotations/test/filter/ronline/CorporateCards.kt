package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Корпоративные карты"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CorporateCards
