/*
 * Carries the loaded title and subtitle for the in-progress screen.
 */
package dalberel.presentation.viewmodel

data class OnboardingInProgressMessages(
    val title: CharSequence,
    val subtitle: CharSequence,
)
