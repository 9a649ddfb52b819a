package ru.telvoro.accountclose

import cache.GrantedResult

interface CacheActions {
    fun cachedResult(): GrantedResult
}
