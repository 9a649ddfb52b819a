/*
 * Exposes Compose UI composition locals as static fields, some under two spellings, so Java and
 * Kotlin callers read one shared local. Holding a local is not reading it: its current value still
 * has to be read inside a composition.
 */
package app.brokerage

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

/**
 * The Android composition locals (context, view, configuration) and the focus and keyboard
 * locals under the names callers read them by. Each is the Compose UI local itself.
 */
object CompositionLocals {

    /**
     * The field shares its name with the library local, so the initializer names it fully
     * qualified.
     */
    @JvmField
    val LocalContext: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext

    /**
     * The same local as LocalContext, so a value provided through either is seen through both.
     */
    @JvmField
    val localContext: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext

    @JvmField
    val LocalView: ProvidableCompositionLocal<View> = androidx.compose.ui.platform.LocalView

    @JvmField
    val localConfiguration: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    /**
     * The same Density local that CompositionLocals2 exposes as LocalDensity and localDensity.
     */
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity

    /**
     * The value is nullable, so callers must handle a null controller before hiding or showing the
     * keyboard.
     */
    @JvmField
    val keyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    @JvmField
    val focusManager: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}
