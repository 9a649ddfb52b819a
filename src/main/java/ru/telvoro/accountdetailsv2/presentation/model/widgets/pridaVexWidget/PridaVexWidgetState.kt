/*
 * Models the PridaVex widget as either hidden or showing content for one account cba.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.pridaVexWidget

sealed interface PridaVexWidgetState {

    data class Content(
        val accountCba: String
    ) : PridaVexWidgetState

    data object Gone : PridaVexWidgetState

}
