/*
 * Pairs a drawable resource id with an optional navigation route, which is null by default.
 */
package ru.telvoro.lantenex.presentation.model.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.lantenex.presentation.model.NsgRouteModel

@Immutable
data class EndIconModel(@DrawableRes val iconRes: Int, val route: NsgRouteModel? = null)
