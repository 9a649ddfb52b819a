/*
 * Sealed marker type that renderItems returns for dynamic items.
 */
package ru.telvoro.soldetra

sealed interface LdpDynamicItemsState
