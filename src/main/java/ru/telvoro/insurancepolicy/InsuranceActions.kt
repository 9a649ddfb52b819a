/*
 * Host-supplied insurance UI: a state stream, a Composable list renderer that reports user events
 * through onEvent, and commands to open payment or details and refresh.
 */
package ru.telvoro.insurancepolicy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.alrelio.model.DetailsParams

interface InsuranceActions {
    val state: Flow<Any>

    @Composable
    fun Content(
        items: List<Any>,
        title: String,
        modifier: Modifier,
        onEvent: (Any) -> Unit,
    )

    fun openPayment(params: DetailsParams)
    fun openDetails(params: DetailsParams)
    fun refresh()
}
