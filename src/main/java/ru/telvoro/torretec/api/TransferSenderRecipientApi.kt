/*
 * Declares the sender and recipient selection contract: building its fragment, observing
 * selections as SelectedTransferInputModel, drawing it in Compose, and reading or setting titles
 * on a ScreenHost by position. It also covers binding or refreshing holders in a CompositeAdapter,
 * where bindHolders, updateHolders and setupAdapterItems each take an onCardClicked callback.
 */
package ru.telvoro.torretec.api

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.emit.model.ProductFlowHolder
import app.host.ScreenHost
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.presentation.ui.fragment.TransferSenderRecipientFragment
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.compositeadapter.CompositeAdapter

interface TransferSenderRecipientApi {
    fun createFragment(
        isSenderSelectionDisabled: Boolean,
    ): TransferSenderRecipientFragment

    fun observeSelection(
        onFlowCancelled: () -> Unit,
    ): Flow<SelectedTransferInputModel>

    @Composable
    fun Content(
        cornerRadius: Float,
        items: List<Any>,
        direction: TransferDirectionTitle,
        productFlow: ProductFlowHolder,
    )

    fun setTitle(
        text: String,
        host: ScreenHost,
    )

    fun getSelectedPosition(host: ScreenHost): Int

    fun setTitleAt(
        position: Int,
        text: String,
        host: ScreenHost,
    )

    fun bindHolders(
        onCardClicked: () -> Unit,
        adapter: CompositeAdapter,
    )

    /**
     * Makes the fragment given by [fragmentProvider] take its list adapter from [compositeAdapter].
     */
    fun bindItem(
        fragmentProvider: () -> Fragment?,
        compositeAdapter: CompositeAdapter,
    )

    /**
     * isLoading defaults to false and isEnabled to true, so callers can pass only the callback and
     * size.
     */
    fun updateHolders(
        onCardClicked: () -> Unit,
        size: Int,
        isLoading: Boolean = false,
        isEnabled: Boolean = true,
    )

    /**
     * senderDataList must be an ArrayList of BusinessModel, not just any List.
     */
    fun setupAdapterItems(
        onCardClicked: () -> Unit,
        senderDataList: ArrayList<BusinessModel>
    )
}
