/*
 * Runtime-retained qualifier that separates this binding from unqualified ones of the same type.
 */
package ru.telvoro.brivilix3.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WebSockets
