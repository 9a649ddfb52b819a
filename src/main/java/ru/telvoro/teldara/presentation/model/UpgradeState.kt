/*
 * Screen states for the upgrade view: loading, error, or content with texts, condition models and
 * benefit entities. @Immutable lets Compose treat these states as stable.
 */
package ru.telvoro.teldara.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.teldara.domain.entity.UpgradeEntity

@Immutable
sealed interface UpgradeState : CoreViewState {

    data object Loading : UpgradeState

    data object Error : UpgradeState

    data class Content(
        val title: String,
        val subtitle: String,
        val conditions: List<ConditionModel>,
        val privileges: List<UpgradeEntity.UpgradeBenefitEntity>,
    ) : UpgradeState
}
