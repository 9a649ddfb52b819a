/*
 * Defines a two-constant enum; BASE has ordinal 0, ULTRA ordinal 1.
 */
package ru.telvoro.fenvero.domain.entity

enum class PrivilegeClientTariff {
    BASE, ULTRA
}
