/*
 * Declares one suspending product fetch whose result is untyped and nullable.
 */
package ru.telvoro.velvitia.domain.repo

interface BeltaTixRepository {
    suspend fun fetchProducts(): Any?
}
