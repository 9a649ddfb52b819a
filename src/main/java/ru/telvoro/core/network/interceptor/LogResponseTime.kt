/*
 * Declares a function annotation, kept at runtime for reflection, carrying an event name and
 * parameter type.
 */
package ru.telvoro.core.network.interceptor

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LogResponseTime(val eventName: String, val paramType: String)
