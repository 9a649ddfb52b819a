package ru.telvoro.alrazo.utils

/**
 * Аннотация для указания локального компонента.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViennaLocalComponent
