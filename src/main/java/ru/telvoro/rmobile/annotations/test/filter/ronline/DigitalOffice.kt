package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Цифровой офис"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DigitalOffice
