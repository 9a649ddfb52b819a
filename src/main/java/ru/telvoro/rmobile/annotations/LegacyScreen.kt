package ru.telvoro.rmobile.annotations

/**
 * Используется для обозначения экрана, который является "Legacy".
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LegacyScreen
