package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "CVM"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CVM
