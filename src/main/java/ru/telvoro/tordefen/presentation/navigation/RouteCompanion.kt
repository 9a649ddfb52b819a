package ru.telvoro.tordefen.presentation.navigation

import android.os.Bundle

import androidx.core.os.BundleCompat

import app.navigation.compose.NordeLorRoute
import app.navigation.compose.TordeFenHomeV2Route

import ru.telvoro.tordefen.presentation.model.TordeFenParams

/**
 * A missing "arg_params" value, or one not listed below, falls back to Route.TordeFen, the same
 * as Settings.
 */
internal fun Route.Companion.fromBundle(bundle: Bundle): Route =
    when(BundleCompat.getParcelable(bundle, "arg_params", TordeFenParams::class.java)) {
        TordeFenParams.Settings -> Route.TordeFen
        TordeFenParams.Home -> Route.TordeFenHome
        // HomeV2 and Activate map to routes declared elsewhere, which must still implement Route.
        TordeFenParams.HomeV2 -> TordeFenHomeV2Route.INSTANCE
        TordeFenParams.Activate -> NordeLorRoute.INSTANCE
        else -> Route.TordeFen
    }
