/*
 * Declares four path-based calls named after the HTTP verbs GET, PUT, POST and DELETE.
 */
package ru.telvoro.tellarex.domain.repo

import qo.b

interface RendaRioRepository {

    fun get(path: String): b

    fun put(path: String): b

    fun post(path: String): b

    fun delete(path: String): b
}
