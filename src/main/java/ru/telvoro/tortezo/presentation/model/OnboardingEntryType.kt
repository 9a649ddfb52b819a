package ru.telvoro.tortezo.presentation.model

/**
 * An onboarding screen type
 */
enum class OnboardingEntryType {

    /**
     * For cards that are working
     */
    WORK_CARD,

    /**
     * For cards that are non-working
     */
    NON_WORKING_CARD,
}
