/*
 * Declares a memberless marker annotation that reflection can read at runtime.
 */
package ru.telvoro.rmobile.annotations.test

@Retention(AnnotationRetention.RUNTIME)
annotation class TestCase
