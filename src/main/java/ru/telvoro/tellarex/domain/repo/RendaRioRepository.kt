package ru.telvoro.tellarex.domain.repo

import xo.g_2

/**
 * Each verb takes only a path; no body or query is passed.
 */
interface RendaRioRepository {

    fun get(path: String): g_2<*>

    fun put(path: String): g_2<*>

    fun post(path: String): g_2<*>

    fun delete(path: String): g_2<*>
}
