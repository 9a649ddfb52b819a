/*
 * Declares an empty interface with no members of its own.
 */
package ru.telvoro.valnodexV2.domain.repo

interface ZenbeTraRepository
