package ru.telvoro.cache.data.cache.storage

/**
 * Key-value cache storage
 */
interface CacheStorage<T, K>
