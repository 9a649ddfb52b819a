/*
 * Sealed promo screen state hierarchy with a nested V2 branch.
 */
package ru.telvoro.zallelix.presentation.ui.promo.model

import ru.telvoro.core.mvvm.CoreViewState

internal sealed interface PromoViewState : CoreViewState {

    sealed interface V2 : PromoViewState
}
