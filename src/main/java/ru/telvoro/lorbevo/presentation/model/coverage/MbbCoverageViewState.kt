/*
 * Describes what the coverage screen draws: a skeleton, an error, or content with the coverage
 * header, a payment section and a button. Content holds one PaymentSettings per coverage, each
 * with its tariff terms and the tariff picked in it, and @Immutable lets Compose treat these types
 * as stable.
 */
package ru.telvoro.lorbevo.presentation.model.coverage

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface MbbCoverageViewState : CoreViewState {
    data object Skeleton : MbbCoverageViewState

    data object Error : MbbCoverageViewState

    /**
     * selectedCoverage names the chosen entry of paymentSettings; each entry keeps its own chosen
     * tariff.
     */
    data class Content(
        val title: String,
        val coverageTitle: String,
        @DrawableRes val coverageIconRes: Int,
        val selectedCoverage: String?,
        val paymentTitle: String,
        val paymentSettings: List<PaymentSettings>,
        val buttonText: String,
    ) : MbbCoverageViewState {

        @Immutable
        data class PaymentSettings(
            val coverage: String,
            val selectedTariffId: String,
            val terms: List<PaymentTerms>,
        )

        /**
         * One selectable tariff row: its id and the title and subtitle of its cell.
         */
        @Immutable
        data class PaymentTerms(
            val tariffId: String,
            val cellTitle: String,
            val cellSubtitle: String,
        )
    }
}
