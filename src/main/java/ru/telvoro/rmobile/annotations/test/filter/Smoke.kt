/*
 * Declares a marker annotation whose runtime retention makes it visible to reflection.
 */
package ru.telvoro.rmobile.annotations.test.filter

@Retention(AnnotationRetention.RUNTIME)
annotation class Smoke
