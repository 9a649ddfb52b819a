/*
 * Carries the immutable display state of a transaction confirmation screen: a top block with
 * title, amount and time-limit texts, a titled list of cells, the FAQ and cancel-button texts, and
 * isAoInProgress, which defaults to false.
 */
package ru.telvoro.cytelix.presentation.model.transactionconfirm

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class TransactionConfirmModel(
    val topContainerInfo: TopContainerInfo,
    val faqTitle: String,
    val containerInfo: ContainerInfo,
    val isAoInProgress: Boolean = false,
    val cancelButtonText: String,
) {
    @Immutable
    data class TopContainerInfo(
        val title: String,
        val amountText: String,
        val timeLimitText: String,
    )

    @Immutable
    data class ContainerInfo(
        val title: String,
        val items: List<ContainerInfoItem>,
    ) {
        /**
         * Sealed, so code that renders items can match exhaustively on the two cell kinds; both
         * override text, and each adds either a title or a drawable resource id.
         */
        @Immutable
        sealed class ContainerInfoItem(open val text: String) {
            data class SimpleCell(
                override val text: String,
                val title: String,
            ) : ContainerInfoItem(text)

            data class SquircleCell(
                override val text: String,
                @DrawableRes val icon: Int,
            ) : ContainerInfoItem(text)
        }
    }
}
