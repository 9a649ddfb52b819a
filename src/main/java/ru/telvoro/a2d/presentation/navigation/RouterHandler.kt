/*
 * A NavigationHandler type for this flow, implemented by A2DActivity.
 */
package ru.telvoro.a2d.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

public interface RouterHandler : NavigationHandler
