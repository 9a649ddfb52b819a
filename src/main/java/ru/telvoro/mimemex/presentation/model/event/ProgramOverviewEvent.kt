/*
 * Program overview screen events; only ProductClicked and ReloadComponent carry data.
 */
package ru.telvoro.mimemex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ProgramOverviewEvent : CoreViewEvent {
    data object BackClicked : ProgramOverviewEvent

    data object BonusClicked : ProgramOverviewEvent

    data class ProductClicked(val productName: String) : ProgramOverviewEvent

    data object TermsClicked : ProgramOverviewEvent

    /**
     * Component picks which section, BONUS or PRODUCTS, to reload, so one event serves both.
     */
    data class ReloadComponent(val component: Component) : ProgramOverviewEvent {
        enum class Component {
            BONUS,
            PRODUCTS
        }
    }
}
