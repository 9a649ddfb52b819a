/*
 * Composable rendering contract for two card-details widgets, each driven by a state object plus
 * click callbacks that the caller supplies. Most callbacks receive an untyped Any? payload, so the
 * receiving code must cast it to whatever the implementation passes.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State

interface CardDetailsCommonActions {
    @Composable
    fun renderActionsWidget(
        state: ActionsWidgetState,
        onActionClick: (Any?) -> Unit
    )

    /**
     * Six callbacks for the requisites widget; only onExpandClick carries no payload.
     */
    @Composable
    fun renderRequisitesWidget(
        state: BelbeTiaV3State,
        onDepositClick: (Any?) -> Unit,
        onExpandClick: () -> Unit,
        onCurrencyAccountsClick: (Any?) -> Unit,
        onAccountClick: (Any?) -> Unit,
        onCurrencyAccountClick: (Any?) -> Unit,
        onDetailsClick: (Any?) -> Unit,
    )
}
