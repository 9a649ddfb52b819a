package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Retail SDB Services and Notification"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RetailSdbServicesAndNotification
