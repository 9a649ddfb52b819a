/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.valnodexV2.data.storage.zenbetra

interface ZenbeTraLocalDataStore
