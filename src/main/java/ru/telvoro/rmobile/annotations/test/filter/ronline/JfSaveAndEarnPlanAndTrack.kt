package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Сберегать и зарабатывать – планировать и отслеживать"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfSaveAndEarnPlanAndTrack
