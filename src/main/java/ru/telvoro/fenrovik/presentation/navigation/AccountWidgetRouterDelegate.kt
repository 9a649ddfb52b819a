/*
 * Declares what a widget router delegate offers: an IndexedFlow host, showing widgets or bottom
 * sheets, and opening by parameters.
 */
package ru.telvoro.fenrovik.presentation.navigation

import app.flow.IndexedFlow
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.fenrovik.presentation.model.CommonBottomSheetState

interface AccountWidgetRouterDelegate {

    fun getWidgetHost(): IndexedFlow

    fun showWidget(widget: AccountWidgetEntity)

    fun showBottomSheet(sheetState: CommonBottomSheetState)

    /**
     * The map is untyped on both keys and values, so implementations must check types themselves.
     */
    fun openWidgetWithParams(params: Map<*, *>)
}
