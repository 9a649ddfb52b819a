// Maps the minified references to the view-binding property delegate (by.kirich1409.viewbindingdelegate), the WebView
// feature check (androidx.webkit) and protobuf's UTF-8 trailing-byte test onto the libraries.
package androidx.camera.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.webkit.WebViewFeature
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import java.math.BigDecimal
import ru.telvoro.uiext.formatAmount

object e_2 {
    /**
     * Fragment view binding: binds the fragment's view with vbFactory on first access, and calls
     * onViewDestroyed with the binding when the view is destroyed (DialogFragments included).
     */
    @JvmStatic
    fun <F : Fragment, T : ViewBinding> K(
        fragment: F,
        vbFactory: (View) -> T,
        onViewDestroyed: (T) -> Unit,
    ): ViewBindingProperty<F, T> = fragment.viewBinding(vbFactory, Fragment::requireView, onViewDestroyed)

    /** WebViewFeature.isFeatureSupported(feature): whether the installed WebView supports the feature. */
    @JvmStatic
    fun C(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)

    /** protobuf Utf8 isNotTrailingByte: true when b is not a continuation byte 0x80..0xBF. */
    @JvmStatic
    fun D(b: Byte): Boolean = b > -65

    /** Amount text: the value formatted with the app's grouped amount format. */
    @JvmStatic
    fun t(value: BigDecimal): String = formatAmount(value)
}
