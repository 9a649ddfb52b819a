package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Брать в долг – Умное оптимизирование"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfBorrowSmartOptimizing
