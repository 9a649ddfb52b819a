/*
 * Runtime-retained marker annotation that can be placed on classes and functions.
 */
package ru.telvoro.alrazo.utils

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViennaComponent
