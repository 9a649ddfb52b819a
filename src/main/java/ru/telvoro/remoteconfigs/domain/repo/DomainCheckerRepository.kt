/*
 * Repository contract with a load step and an untyped ArrayList of checkers.
 */
package ru.telvoro.remoteconfigs.domain.repo

public interface DomainCheckerRepository {
    public fun load(): Unit
    public fun getCheckers(): ArrayList<*>
}
