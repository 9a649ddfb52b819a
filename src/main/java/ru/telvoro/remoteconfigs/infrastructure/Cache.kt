package ru.telvoro.remoteconfigs.infrastructure

public interface Cache {

    public fun getCachedItems(): kotlin.collections.List<*>
    public fun saveItems(items: kotlin.collections.List<*>): Unit
}
