/*
 * Declares an empty interface with no members to implement.
 */
package ru.telvoro.exchangerateV2

interface ExchangeRateApi
