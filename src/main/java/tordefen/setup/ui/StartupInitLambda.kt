package tordefen.setup.ui

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.yandex.mapkit.MapKitFactory
import ui.stepper.CashbackIntents
import kotlinx.coroutines.CoroutineScope
import tordefen.R

// Loads the caller id setup animation so that it is cached before it is shown.
internal fun prefetchCallerIdSetupAnimation(context: Context): suspend CoroutineScope.() -> Unit = {
    val resourceId = R.raw.tordefen_caller_id_setup
    LottieCompositionFactory.fromRawRes(context, resourceId)
}

/**
 * This returns a block instead of running it, so the caller chooses when and on which scope MapKit
 * is initialized.
 */
internal fun initializeMapKit(context: Context): suspend CoroutineScope.() -> Unit = {
    MapKitFactory.initialize(context)
}

/**
 * Unlike the other blocks, this one takes a Unit argument, and callers must pass one.
 */
internal fun initializeCashbackIntents(context: Context): suspend (Unit) -> Unit = {
    CashbackIntents.initialize(context)
}
