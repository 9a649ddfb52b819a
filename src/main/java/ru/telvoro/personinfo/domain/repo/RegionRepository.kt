/*
 * Empty repository interface; it declares no members for implementations to provide.
 */
package ru.telvoro.personinfo.domain.repo

interface RegionRepository
