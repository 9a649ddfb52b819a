/*
 * A single suspending fetch by string id; callers must null-check and cast the result.
 */
package ru.telvoro.galvelix

interface JalvaVanApiActions {

    suspend fun fetchCommonInfo(id: String): Any?
}
