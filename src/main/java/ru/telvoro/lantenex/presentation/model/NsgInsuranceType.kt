/*
 * The two NSG programs: single and annual reserve.
 */
package ru.telvoro.lantenex.presentation.model

enum class NsgInsuranceType {
    SINGLE,
    ANNUAL_RESERVE
}
