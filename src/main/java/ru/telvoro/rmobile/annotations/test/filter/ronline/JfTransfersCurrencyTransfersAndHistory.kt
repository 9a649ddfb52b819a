package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Трансферты – Валютные переводы и История"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfTransfersCurrencyTransfersAndHistory
