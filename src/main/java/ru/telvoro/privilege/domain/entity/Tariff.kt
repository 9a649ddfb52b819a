/*
 * Enumerates the two tariff levels, BASE and ULTRA, held by TariffInfoEntity.
 */
package ru.telvoro.privilege.domain.entity

enum class Tariff {
    BASE,
    ULTRA,
}
