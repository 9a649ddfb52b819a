package ru.telvoro.torvelin.di

import ru.telvoro.torvelin.TorveLinApi

/**
 * Callers reach the feature only through the TorveLinApi this returns.
 */
public interface TorveLinComponent {
    public fun provideApi(): TorveLinApi
}
