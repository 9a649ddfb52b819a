/*
 * Supplies ViewModel scoping pieces from the host activity, with the piece chosen by the int given
 * at construction.
 */
package app.mortgage2

import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.OpenLastDraftBottomFragment

/** Отдаёт ViewModelStore (0), CreationExtras (1) или фабрику ViewModel (иначе) активности фрагмента */
internal class OpenLastDraftOwnerLambda(
    private val fragment: OpenLastDraftBottomFragment,
    private val userAgentValue: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any value other than 0 or 1, such as 2 or -1, falls through to the factory branch;
        // requireActivity throws if the fragment is detached.
        return when (userAgentValue) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
