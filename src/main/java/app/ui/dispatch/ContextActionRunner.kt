/*
 * Maps an integer mode to one call on the given context and returns that call's result as Any?, so
 * one function object can stand in for many no-argument lambdas. Each invoke runs the chosen
 * branch again, and nothing is kept between calls.
 */
package app.ui.dispatch

import android.content.Context
import app.connection.StringUtils
import app.norvolia.SyleFenDimens
import app.permissionui.di.PermissionUiProvider
import bottomsheet2.ButtonDefaults
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import ru.telvoro.brivilix3.framework.extension.findCurrentActivity
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.uiext.getInputMethodManager

/** Runs one of several context-bound actions, selected by [mode]. */
class ContextActionRunner(
    @JvmField val context: Context,
    @JvmField val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> context.getInputMethodManager()
            1 -> StringUtils.openAppSettings(context)
            // The context must be a CoreActivity, or the cast throws ClassCastException. This
            // branch returns Unit after clearing the provider's permissionUiApi.
            2 -> {
                (context as CoreActivity).hideAllBottomSheets()
                PermissionUiProvider.INSTANCE.permissionUiApi = null
                Unit
            }
            3 -> context.findCurrentActivity()?.finish()
            4 -> SessionScopedComponent.get(context).provideDownloaderOkHttpClient()
            5 -> ButtonDefaults.create(context)
            6 -> context.getInputMethodManager()
            // Converts ten density-independent pixels to pixels as a Float. A density of 2.0 gives
            // 20.0.
            7 -> 10 * context.resources.displayMetrics.density
            8 -> {
                val resources = context.resources
                resources.getDimension(SyleFenDimens.sylefen_space_small).toInt()
            }
            else -> {
                // Any mode outside 0 to 8 lands here and returns the shadow radius as an unrounded
                // Float. Mode 8 instead truncates its dimension to an Int.
                val resources = context.resources
                resources.getDimension(SyleFenDimens.sylefen_shadow_radius)
            }
        }
    }
}
