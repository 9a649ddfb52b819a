/*
 * Single suspending fetch, fetchGalveVia, whose untyped result the caller must cast.
 */
package ru.telvoro.tortezo

interface GalveViaActions {
    suspend fun fetchGalveVia(): Any?
}
