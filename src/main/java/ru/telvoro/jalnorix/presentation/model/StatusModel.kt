/*
 * Status screen data that reuses onboarding buttons; icon and description may be null.
 */
package ru.telvoro.jalnorix.presentation.model

data class StatusModel(
    val icon: String?,
    val title: String,
    val description: String?,
    val buttons: List<OnboardingModel.ButtonModel>
) : ApplicationFormModel
