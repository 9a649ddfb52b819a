/*
 * Gives TorreTec the transfer sender and recipient picker by forwarding item count, selection,
 * item binding and dialog creation to TransferSenderRecipientApi.
 */
package app.bridge3

import androidx.fragment.app.Fragment
import app.calculator3.TorreTecComponentHolder
import app.fragment.FragmentProvider
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.api.TransferSenderRecipientApi
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.compositeadapter.CompositeAdapter

class TransferSenderRecipientActionsImpl : TorreTecActions.TransferSenderRecipientActions {

    /**
     * The API is fetched from TorreTecComponentHolder on every access rather than cached, so each
     * call uses whatever API the holder returns at that moment.
     */
    private val api: TransferSenderRecipientApi
        get() = TorreTecComponentHolder.getTransferSenderRecipientApi()

    override fun getItemCount(
        fragmentProvider: FragmentProvider
    ): Int {
        return api.getItemCount(fragmentProvider)
    }

    override fun observeSelectedItem(
        fragmentProvider: FragmentProvider
    ): Flow<*> {
        return api.observeSelection(fragmentProvider)
    }

    override fun createDialogFragment(): Fragment {
        // Always passes true to createFragment.
        return api.createFragment(true)
    }

    override fun bindItem(
        fragmentProvider: FragmentProvider,
        compositeAdapter: CompositeAdapter
    ) {
        // The named arguments pass fragmentProvider as holder and compositeAdapter as adapter.
        api.bindItem(
            holder = fragmentProvider,
            adapter = compositeAdapter
        )
    }
}
