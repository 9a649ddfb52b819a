/*
 * Declares a repository contract with no members, so implementers override nothing.
 */
package ru.telvoro.renvinor.domain.repo

interface RenviNorRepository {

}
