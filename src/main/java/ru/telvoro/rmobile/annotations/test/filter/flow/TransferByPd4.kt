/*
 * Declares a marker annotation that stays visible to reflection at runtime.
 */
package ru.telvoro.rmobile.annotations.test.filter.flow

@Retention(AnnotationRetention.RUNTIME)
annotation class TransferByPd4
