package app.viewbinding2

import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositAccountsFragment

/**
 * Поставляет хранилище, extras и фабрику ViewModel активности для OpenDepositAccountsFragment.
 */
internal class ViewModelStoreLambda(
    private val owner: OpenDepositAccountsFragment, private val switchingId: Int
) : Function0<Any> {
    /**
     * Возвращает хранилище, extras или фабрику ViewModel активности.
     */
    override fun invoke() = when (switchingId) {
        // The activity's store is used, not the fragment's, so the view model is scoped to the
        // activity. requireActivity throws if the fragment is detached.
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
