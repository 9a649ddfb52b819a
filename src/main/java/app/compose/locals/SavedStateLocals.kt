/*
 * Provides a composition local for the saved-state registry owner, chosen once when the object is
 * first used; if that fails, a new local is used whose default is null.
 */
package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.x1_2
import androidx.savedstate.SavedStateRegistryOwner

object SavedStateLocals {
    // Reuses the UI toolkit's own local when it is available and not deprecated
    val savedStateOwner: x1_2<SavedStateRegistryOwner?> = runCatching {
        // Any error thrown here, such as a null class loader or a missing class or method, is
        // caught by runCatching and leads to the fallback.
        val classLoader = SavedStateRegistryOwner::class.java.classLoader!!
        classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalSavedStateRegistryOwner")
            .takeIf { it.annotations.all { it !is Deprecated } }
            ?.invoke(null) as? x1_2<SavedStateRegistryOwner?>
    }.getOrNull() ?: ProvidableCompositionLocal<*> {
        null
    }
}
