/*
 * Declares a provider exposing a dependencies value, covariant in T.
 */
package ru.telvoro.core.di

interface ModuleDependenciesProvider<out T> {
    val dependencies: T
}
