/*
 * Declares an interface with no members, so implementations need provide nothing.
 */
package ru.telvoro.passportupdatingv2.domain.repo

interface MiteBexRepository {
}
