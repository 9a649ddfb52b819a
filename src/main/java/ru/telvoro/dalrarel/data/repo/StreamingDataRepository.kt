/*
 * Declares a repository interface with no members, so implementers must provide nothing.
 */
package ru.telvoro.dalrarel.data.repo

interface StreamingDataRepository {
}
