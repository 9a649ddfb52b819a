/*
 * Describes one immutable snapshot of the transfers screen as a data class. Updates are made with
 * copy and compared by value. Initial supplies the starting snapshot.
 */
package ru.telvoro.transfersv2.presentation.model

import androidx.compose.runtime.Immutable
import app.mitetec.TransfersStrings
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.transfersv2.domain.entity.CalloutEntity

/**
 * Marks instances as unchanging for Compose, so it can skip recomposition when an equal state
 * arrives.
 */
@Immutable
data class TransfersScreenState(
    val transfers: OperationBlockModel,
    val payments: OperationBlockModel,
    val bannerSettings: BannerSettings,
    val items: List<TransfersScreenBlockType>,
    val showQrTooltip: Boolean,
    val paymentsCallout: CalloutEntity? = null,
) : CoreViewState {

    object Initial {
        /**
         * Invoking Initial() builds a fresh default state. Both blocks get true, their title
         * string and no entries. The banner is disallowed at its default position, items are
         * empty, the QR tooltip is hidden and paymentsCallout stays null.
         */
        operator fun invoke() = TransfersScreenState(
            transfers = OperationBlockModel(
                true,
                TransfersStrings.transfers_v2_block_transfers_title,
                emptyList(),
            ),
            payments = OperationBlockModel(
                true,
                TransfersStrings.transfers_v2_block_payments_title,
                emptyList(),
            ),
            bannerSettings = BannerSettings(
                false
            ),
            items = listOf(),
            showQrTooltip = false
        )
    }

    data class BannerSettings(
        val bannerIsAllowed: Boolean,
        val bannerPosition: BannerPosition = BannerPosition.DEFAULT,
    ) {
        /**
         * DEFAULT is used whenever a position is not given.
         */
        enum class BannerPosition {
            DEFAULT,
            ON_SECOND_PAGE
        }
    }

}
