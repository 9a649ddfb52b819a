/*
 * Single call that shows onboarding against an androidx Lifecycle passed in as owner.
 */
package ru.telvoro.carddetailsv2

import androidx.lifecycle.Lifecycle

interface OnboardingActions {
    fun showOnboarding(owner: Lifecycle)
}
