package ru.telvoro.qualanor.data.network.dto

/**
 * The span a portfolio's profitability is shown for: all time or today.
 */
enum class ProfitabilityPeriod {
    ALL,
    TODAY,
}
