/*
 * Closed set of two transaction kinds: ordinary and return.
 */
package ru.telvoro.valnodexV2.domain.entity

enum class TransactionType { ORDINARY, RETURN }
