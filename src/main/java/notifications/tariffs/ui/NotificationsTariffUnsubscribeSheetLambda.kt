/*
 * Returns the hosting activity's ViewModelStore for variant 0, its creation extras for 1, or its
 * default factory for any other value, scoping view models to the activity.
 */
package notifications.tariffs.ui

import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffUnsubscribeConfirmationBottomSheet

internal class NotificationsTariffUnsubscribeSheetLambda(
    val sheet: NotificationsTariffUnsubscribeConfirmationBottomSheet,
    val variant: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (variant) {
            0 -> sheet.requireActivity().viewModelStore
            1 -> sheet.requireActivity().defaultViewModelCreationExtras
            else -> sheet.requireActivity().defaultViewModelProviderFactory
        }
    }
}
