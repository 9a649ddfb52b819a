package ru.telvoro.rmobile.annotations.test.filter.ronline

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для тегов по модулю "Брать в долг – Моментальное финансирование"
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JfBorrowInstantFinancing
