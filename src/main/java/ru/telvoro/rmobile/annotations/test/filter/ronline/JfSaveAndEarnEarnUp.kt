package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Сберегать и зарабатывать – достигать"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfSaveAndEarnEarnUp
