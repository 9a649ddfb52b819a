/*
 * Exposes more Compose UI composition locals as static fields. Several are under paired names, and
 * the keyboard controller appears twice. Each pair holds one local, so providing a value through
 * either name reaches readers of both. Reading a value still needs the local's current inside a
 * composition.
 */
package app.brokerage

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The Compose UI composition locals for density, layout direction, keyboard, window and input
 * under the names callers read them by. Each is the Compose UI local itself.
 */
object CompositionLocals2 {

    /**
     * Fully qualified because the field has the library local's own name.
     */
    @JvmField
    val LocalDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    /**
     * The same local as LocalDensity above and as CompositionLocals.localDensity.
     */
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    /**
     * Fully qualified for the same name clash; localLayoutDirection below holds the same local.
     */
    @JvmField
    val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection

    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection

    /**
     * The same nullable local as localKeyboardController and CompositionLocals.keyboardController;
     * a null value means no controller is available.
     */
    @JvmField
    val localSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    @JvmField
    val localKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController

    /**
     * The WindowInfo local; its value is read from the composition like the others.
     */
    @JvmField
    val localWindowInfo: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo

    /**
     * The field drops the Local prefix but still holds LocalViewConfiguration itself.
     */
    @JvmField
    val viewConfiguration: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration

    /**
     * Fully qualified because the field's name matches the library's.
     */
    @JvmField
    val LocalClipboard: ProvidableCompositionLocal<Clipboard> = androidx.compose.ui.platform.LocalClipboard

    @JvmField
    val localHapticFeedback: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}
