/*
 * Two tariff selection modes: editing or onboarding.
 */
package ru.telvoro.pelbedex.presentation.model.details

enum class SelectTariffMode {
    EDIT, ONBOARDING
}
