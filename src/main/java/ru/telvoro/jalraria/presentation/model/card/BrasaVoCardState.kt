/*
 * Models the card screen as exactly one of three states (loading, loaded content or error), each a
 * CoreViewState. Content holds display-ready strings grouped into performance, actions and
 * other-section parts; @Immutable lets Compose treat these values as unchanging.
 */
package ru.telvoro.jalraria.presentation.model.card

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.jalraria.presentation.model.BrasaVoInfo
import ru.telvoro.core.mvvm.CoreViewState

sealed class BrasaVoCardState : CoreViewState {

    @Immutable
    data object Loading : BrasaVoCardState()

    /**
     * Performance is nullable, so content can render without a performance block.
     */
    @Immutable
    data class BrasaVoCardContent(
        val fundId: String,
        val brasaVoId: String,
        val uifAccountNumber: String,
        val balance: String,
        val title: String,
        val performance: PerformanceInfo?,
        val actionsInfo: ActionsInfo,
        val brasaVoInfo: BrasaVoInfo,
        val otherSection: OtherSectionInfo,
    ) : BrasaVoCardState() {

        /**
         * The raw BigDecimal is kept alongside the already formatted value and period strings.
         */
        @Immutable
        data class PerformanceInfo(
            val rawPerformance: BigDecimal,
            val performanceValue: String,
            val performancePeriod: String,
        )

        @Immutable
        data class ActionsInfo(
            val topUpText: String,
            val withdrawText: String,
            val shouldShowWithdrawButton: Boolean,
        )

        /**
         * Close availability is a separate flag, so the title can still be shown while the button
         * is disabled.
         */
        @Immutable
        data class OtherSectionInfo(
            val otherSectionTitle: String,
            val legalInfoTitle: String,
            val closeBrasaVoTitle: String,
            val isCloseBrasaVoButtonEnabled: Boolean,
        )
    }

    @Immutable
    data object Error : BrasaVoCardState()
}
