/*
 * Lists the home equity and mortgage request kinds, plus an ALL value.
 */
package ru.telvoro.sybeza.domain.entity

enum class MortgageRequestType {
    HOME_EQUITY,
    MORTGAGE,
    ALL
}
