package ru.telvoro.rmobile.annotations

/**
 * Аннотация, обозначающая, что код, её несущий, является устаревшим/легаси-кодом.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Legacy
