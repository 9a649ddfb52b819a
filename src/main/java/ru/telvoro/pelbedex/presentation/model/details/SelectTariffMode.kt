package ru.telvoro.pelbedex.presentation.model.details

/**
 * Only two modes; when expressions over it must cover both values.
 */
internal enum class SelectTariffMode {
    EDIT, ONBOARDING
}
