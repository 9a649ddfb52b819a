package ru.telvoro.alrazo.utils

/**
 * Аннотация для функции экрана.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ViennaScreen
