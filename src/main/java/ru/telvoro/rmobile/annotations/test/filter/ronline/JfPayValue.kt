package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Оплатить и задавать ценность"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfPayValue
