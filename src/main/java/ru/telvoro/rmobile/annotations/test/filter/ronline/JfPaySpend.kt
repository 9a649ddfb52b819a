package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Платить и тратить"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfPaySpend
