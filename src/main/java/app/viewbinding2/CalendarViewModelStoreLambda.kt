package app.viewbinding2

import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositCalendarFragment

/**
 * Поставляет хранилище, extras и фабрику ViewModel активности для OpenDepositCalendarFragment.
 */
internal class CalendarViewModelStoreLambda(
    private val owner: OpenDepositCalendarFragment, private val switchingId: Int
) : Function0<Any> {
    /**
     * Возвращает хранилище, extras или фабрику ViewModel активности.
     */
    override fun invoke() = when (switchingId) {
        // The activity's store is used, so the view model lives at activity scope. requireActivity
        // throws when the fragment is detached.
        0 -> {
            owner.requireActivity().viewModelStore
        }

        1 -> {
            owner.requireActivity().defaultViewModelCreationExtras
        }

        else -> {
            // Every id other than 0 or 1 returns the factory.
            owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
