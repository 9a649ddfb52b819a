/*
 * Provides a composition local for the lifecycle owner, reusing Compose UI's own local when
 * reflection finds it, else a new static local whose default is null.
 */
package lifecycle.observer

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

internal object LocalLifecycleOwnerHolder {
    // Reuses the Compose UI composition local when it is present and not deprecated there.
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner?> =
        runCatching {
            // A null class loader throws here and, like a missing class or method, is caught by
            // runCatching, which leads to the fallback.
            val classLoader = LifecycleOwner::class.java.classLoader!!
            val method =
                classLoader
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner")
            if (method.annotations.any { it is Deprecated }) {
                null
            } else {
                method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner?>
            }
        }.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner?> { null }
}
