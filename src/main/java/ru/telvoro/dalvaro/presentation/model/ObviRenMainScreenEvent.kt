/*
 * Defines the main-screen event raised when a list item is clicked, carrying the feature type to
 * open.
 */
package ru.telvoro.dalvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dalvaro.presentation.navigation.Route

sealed interface ObviRenMainScreenEvent : CoreViewEvent {

    data class ItemClick(val route: Route.TestFeatureType) : ObviRenMainScreenEvent
}
