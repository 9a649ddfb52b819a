package ru.telvoro.lannolin

interface LannoLinApi {
    /**
     * Returns Any?, so callers must check for null and cast before use.
     */
    suspend fun fetchAccrualsCount(): Any?
}
