package ru.telvoro.zallelix.domain.interactor

/**
 * Public, unlike the other interactors shown here, which are module-internal.
 */
interface CalculatorSettingInteractor {
    /**
     * Refreshes the calculator settings that the other interactors read.
     */
    suspend fun updateSettings()
}
