package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Рейтайл Android Платформа"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RetailAndroidPlatform
