/*
 * Holds the loaded screen state: the mapped link model, the selected account's icon, and whether
 * the untie dialog is open.
 */
package app.core.mvvm

import ru.telvoro.subscriptions.presentation.model.SbpLinkModel

data class SbpLinkContent(
	val model: SbpLinkModel,

    val selectedAccountIconRes: Int,

    val showUntieDialog: Boolean,

) : BaseViewState() {

	override fun toString(): String =
		"Content(model=$model, selectedAccountIconRes=$selectedAccountIconRes, showUntieDialog=$showUntieDialog)"
}
