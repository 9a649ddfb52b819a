/*
 * Forwards destination-selection requests to the transfer sender/recipient API from
 * TorreTecComponentHolder. One method builds that API's fragment, and the other hands it the
 * adapter for item binding.
 */
package app.bridge3

import app.calculator3.TorreTecComponentHolder
import androidx.fragment.app.Fragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.me2me.DestinationFragmentActions

/**
 * Делегат получения фичи куда переводить.
 *
 * [getFragment] - фрагмент.
 *
 * [bindItem] - подключение адаптеров.
 *
 * Зависит от [TorreTecComponentHolder].
 */
class DestinationDelegate : DestinationFragmentActions {
    /**
     * Passing false for isSenderSelectionDisabled leaves sender selection enabled.
     */
    override fun getFragment() =
        TorreTecComponentHolder.getTransferSenderRecipientApi()
            .createFragment(isSenderSelectionDisabled = false)

    override fun bindItem(
        fragmentProvider: () -> Fragment,
        compositeAdapter: CompositeAdapter
    ) {
        // The API is looked up again on every call rather than cached in this delegate.
        TorreTecComponentHolder.getTransferSenderRecipientApi()
            .bindItem(fragmentProvider, compositeAdapter)
    }
}
