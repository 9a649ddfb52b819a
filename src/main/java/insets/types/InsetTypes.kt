package insets.types

import androidx.core.view.WindowInsetsCompat

/**
 * Window inset type masks (WindowInsetsCompat.Type) named by a default-argument mask: bit i set
 * means type i is left out, in the order ime, navigation bars, status bars, system gestures,
 * mandatory system gestures, tappable element, display cutout, caption bar. E.g. 253 (all set but
 * bit 1) is the navigation bars alone, 249 the navigation and status bars.
 */
object InsetTypes {

    private val ORDER = intArrayOf(
        WindowInsetsCompat.Type.ime(),
        WindowInsetsCompat.Type.navigationBars(),
        WindowInsetsCompat.Type.statusBars(),
        WindowInsetsCompat.Type.systemGestures(),
        WindowInsetsCompat.Type.mandatorySystemGestures(),
        WindowInsetsCompat.Type.tappableElement(),
        WindowInsetsCompat.Type.displayCutout(),
        WindowInsetsCompat.Type.captionBar(),
    )

    @JvmStatic
    fun typesOf(defaultMask: Int): Int {
        var types = 0
        for (i in ORDER.indices) {
            if (defaultMask and (1 shl i) == 0) {
                types = types or ORDER[i]
            }
        }
        return types
    }
}
