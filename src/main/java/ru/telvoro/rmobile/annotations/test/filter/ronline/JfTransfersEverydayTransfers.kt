package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Трансферты – Повседневные переводы"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfTransfersEverydayTransfers
