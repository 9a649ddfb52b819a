/*
 * Declares a memberless annotation that is retained for runtime reflective checks.
 */
package ru.telvoro.rmobile.annotations.test.filter

@Retention(AnnotationRetention.RUNTIME)
annotation class UnstableTest
