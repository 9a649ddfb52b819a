/*
 * Empty repository interface that declares no members for implementations to provide.
 */
package ru.telvoro.personinfo.domain.repo

interface PersonContactsRepository
