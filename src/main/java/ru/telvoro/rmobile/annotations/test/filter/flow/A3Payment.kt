/*
 * Declares a memberless marker annotation that reflection can read at runtime.
 */
package ru.telvoro.rmobile.annotations.test.filter.flow

@Retention(AnnotationRetention.RUNTIME)
annotation class A3Payment
