/*
 * Holds mutable onboarding inputs shared across screens, all null until set, plus a source screen
 * whose shouldTrack result tells whether to track.
 */
package ru.telvoro.dalberel.presentation.model

import ru.telvoro.elrarix.domain.entity.DalbeRelTariff

class OnboardingSharedData {
    var codeword: String? = null
    var tariff: DalbeRelTariff? = null
    var birthCountryCode: String? = null
    var email: String? = null

    /**
     * Defaults to the tariff screen, so shouldTrack returns true until this is changed.
     */
    var sourceScreen: SourceScreen = SourceScreen.TARIFF_SELECT_SCREEN

    enum class SourceScreen {
        ADDITIONAL_DATA_SCREEN,
        TARIFF_SELECT_SCREEN;

        fun shouldTrack(): Boolean =
            when (this) {
                TARIFF_SELECT_SCREEN -> true
                ADDITIONAL_DATA_SCREEN -> false
            }
    }
}
