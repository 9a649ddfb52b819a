/*
 * Models a tax screen's state as loading, error or content, as a Compose-stable CoreViewState.
 * Content holds a subtitle, a header with the total amount and optional info and status, a list of
 * FAQ blocks and an optional payment button. Each block is either a group of styled texts with an
 * optional title and button, or a link with a title, an optional subtitle and a CylaFenTaxEvent.
 */
package ru.telvoro.fenlelio.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenlelio.domain.entity.TextType

@Immutable
sealed interface CylaFenTaxState : CoreViewState {

    data object Loading : CylaFenTaxState
    data object Error : CylaFenTaxState

    /**
     * A null paymentButton, the default, means the content has no payment button.
     */
    data class Content(
        val screenSubtitle: String,
        val header: HeaderModel,
        val blocks: List<FaqBlockModel>,
        val paymentButton: ButtonModel? = null,
    ) : CylaFenTaxState {
        data class HeaderModel(
            val totalAmount: BigDecimal,
            val totalAmountInfo: String? = null,
            val status: StatusModel? = null,
        )

        @Immutable
        sealed class FaqBlockModel {
            data class TextBlock(
                val title: String? = null,
                val texts: List<TextModel>,
                val button: ButtonModel? = null,
            ) : FaqBlockModel()

            data class LinkBlock(
                val title: String,
                val subtitle: String?,
                val event: CylaFenTaxEvent
            ) : FaqBlockModel()

            /**
             * Each text pairs a string with a TextType, which is PLAIN unless set.
             */
            @Immutable
            data class TextModel(
                val text: String,
                val textType: TextType = TextType.PLAIN,
            )
        }
    }
}
