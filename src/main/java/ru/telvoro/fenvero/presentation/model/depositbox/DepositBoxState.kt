/*
 * The three states of the deposit-box screen: loading, error, and content holding data and a list
 * of safe boxes.
 */
package ru.telvoro.fenvero.presentation.model.depositbox

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity
import ru.telvoro.fenvero.presentation.model.FenveRoModel

@Stable
sealed class DepositBoxState : CoreViewState {

    /**
     * Every state has a title, so it can be shown in each phase.
     */
    abstract val title: String

    @Immutable
    data class LoadingState(override val title: String) : DepositBoxState()

    @Immutable
    data class ErrorState(override val title: String) : DepositBoxState()

    @Immutable
    data class ContentState(
        override val title: String,
        val fenveRo: FenveRoModel,
        val renreRa: StableList<PrivilegeSafeBoxEntity>,
    ) : DepositBoxState()
}
