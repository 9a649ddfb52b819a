/*
 * Exposes one Boolean query, taking no arguments, for implementations to answer.
 */
package ru.telvoro.zallelix.di

public interface ConfigActions {
    public fun isEnabled(): Boolean
}
