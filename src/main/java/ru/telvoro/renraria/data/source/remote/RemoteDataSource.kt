/*
 * Declares an internal interface with no members, so implementers provide nothing.
 */
package ru.telvoro.renraria.data.source.remote

internal interface RemoteDataSource {



}
