/*
 * Declares a public interface with no members; implementations add nothing through it.
 */
package ru.telvoro.zallelix.di

public interface NetworkActions
