package ru.telvoro.transfersv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bridge3.SelectorFlow
import app.flow.Flow2

interface ValnoDexActions {

    fun openPhoneTransfer(phone: String)

    /**
     * State is exposed as a SelectorFlow; the composable must be called from composition.
     */
    fun getPhoneTransferState(): SelectorFlow

    @Composable
    fun PhoneTransferContent(
        modifier: Modifier,
        flow: Flow2<*>,
        onClick: () -> Unit,
    )

}
