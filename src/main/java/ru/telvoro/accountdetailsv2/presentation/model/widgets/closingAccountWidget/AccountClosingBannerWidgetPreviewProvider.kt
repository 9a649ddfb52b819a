/*
 * Supplies Compose previews with two Visible closing-banner states that share one description, so
 * the banner renders both with a title and without one.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AccountClosingBannerWidgetPreviewProvider : PreviewParameterProvider<AccountClosingBannerWidgetState> {

    private val description = "Если до этого на нем появятся деньги, пожалуйста, переведите их — иначе закрыть счет не получится"

    override val values: Sequence<AccountClosingBannerWidgetState>
        get() = sequenceOf(
            AccountClosingBannerWidgetState.Visible(title = "Счет будет закрыт 6 июня", description = description),
            AccountClosingBannerWidgetState.Visible(title = null, description = description),
        )
}
