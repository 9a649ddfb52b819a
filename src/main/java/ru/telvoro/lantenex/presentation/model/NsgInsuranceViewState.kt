/*
 * Base view state for NSG screens: a navigation bar loaded through SimpleLce, plus a placeholder
 * image resource.
 */
package ru.telvoro.lantenex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.lantenex.presentation.model.common.NavBarModel

abstract class NsgInsuranceViewState : CoreViewState {
    abstract val navBar: SimpleLce<NavBarModel>
    abstract val navBarPlaceholderImageRes: Int
}
