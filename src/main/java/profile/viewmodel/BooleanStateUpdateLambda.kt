/*
 * Writes one boolean flag into MainCustomBarWidgetViewModel state. The variant chooses which field
 * changes, and each instance is created per emitted value and invoked once.
 */
package profile.viewmodel

internal class BooleanStateUpdateLambda(
    private val flag: Boolean,
    private val viewModel: MainCustomBarWidgetViewModel,
    private val variant: Int
) {
    suspend operator fun invoke() {
        // Variant 0 sets hasNotification; any other value, not only 1, sets
        // showCyteLixNotification.
        when (variant) {
            // Only the chosen field changes, because copy keeps every other state field as it was.
            0 -> viewModel.updateState {
                copy(hasNotificationsIndicator = flag)
            }
            else -> viewModel.updateState {
                copy(showCyteLixNotification = flag)
            }
        }
    }
}
