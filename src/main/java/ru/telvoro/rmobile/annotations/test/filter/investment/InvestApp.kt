package ru.telvoro.rmobile.annotations.test.filter.investment

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для проекта "Инвестиции"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class InvestApp
