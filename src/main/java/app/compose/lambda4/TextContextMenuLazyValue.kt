/*
 * Computes one context-menu value per call, with the value chosen by mode. Modes 0 and 1 run their
 * computation through controller.dataLazy.observe under a named key, then return the value found
 * afterwards in a local reference. Any other mode calls the position provider directly. Mode 1
 * wraps a new instance with mode 2, so the direct position computation is the work that gets
 * observed.
 */
package app.compose.lambda4

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import capture.ResultCapture
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import providers.ProviderCall
import textcontext.ContextMenuData

/**
 * Lazily computes values for the context menu of [controller].
 *
 * Mode 0 reads the menu data, mode 1 reads the menu position, both while their reads are
 * observed. Any other mode computes the position from the current layout coordinates.
 */
class TextContextMenuLazyValue(
    val controller: TextContextMenuController,
    val dataProvider: TextContextMenuDataProvider,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val dataCall = ProviderCall(dataProvider, 20)
                val result = Ref.ObjectRef<Any?>()
                controller.dataLazy.observe(
                    "dataBuilder",
                    controller.dataBuilderKey,
                    ResultCapture(19, result, dataCall)
                )
                // If result is still null when observe returns, an exception is thrown instead of
                // returning null. Otherwise the value must be ContextMenuData, or the cast fails.
                val element = result.element
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                element as ContextMenuData
            }
            1 -> {
                // Mode 2 falls into the else branch, so the observed work is the direct
                // coordinate-based computation.
                val positionCall = TextContextMenuLazyValue(controller, dataProvider, 2)
                val result = Ref.ObjectRef<Any?>()
                controller.dataLazy.observe(
                    "positioner",
                    controller.positionerKey,
                    ResultCapture(19, result, positionCall)
                )
                val element = result.element
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                element as Rect
            }
            else -> {
                // positionProvider is invoked again on every call, so the result reflects the
                // coordinates current at that moment.
                val coordinates = controller.positionProvider.invoke()
                dataProvider
                    .I1(coordinates)
                    .l(coordinates.H(0L))
            }
        }
    }
}
