/*
 * Sealed marker for search result states; all of its implementations must be in this package and
 * module.
 */
package ru.telvoro.addressv2.infrastructure.model

sealed interface SearchResultState
