/*
 * Supplies the notification fragment's Compose content as a three-argument lambda: the second
 * argument is the Composer, the third is the changed-bits mask, and the first is ignored. The mode
 * given to the constructor picks the branch on every invoke. Mode 0 builds a screen component from
 * the fragment's current screen argument and passes it to FenraRex.NotificationsScreen. Any other
 * mode renders a clickable layout whose click callback is bound to the fragment's router. Both
 * branches return Unit and skip their group when the composer allows it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.notification.ui2

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import evbevex.FenraRexHolder
import app.compose6.ClickableModifier
import app.dispatch8.ChartFunctionReference
import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.NotificationFragment
import app.melnerex.FenraRex
import kotlin.reflect.KFunction

/**
 * Composable content of the notification fragment: mode 0 renders the bottom sheet,
 * any other mode renders the scaffold body.
 */
internal class NotificationSheetContent(
    private val fragment: NotificationFragment,
    private val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Masking with 0x11 keeps two flag bits, and only a result of exactly 16 lets the
                // composer skip: changed = 16 passes false, while changed = 17 or 0 passes true
                // and forces execution.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    FenraRex.NotificationsScreen(
                        FenraRexHolder.INSTANCE.fenraRexComponent2.create(fragment.screenArgument.value),
                        composer,
                        0,
                    )
                } else {
                    // Even when skipping, the composer must move past this group so that later
                    // slot reads stay aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = b3_2.c
                    val router = fragment.router
                    // remembered click callback, recreated when the router instance changes
                    val routerChanged = composer.changedInstance(router)
                    // On first composition rememberedValue returns Composer.Empty, so the function
                    // reference is created and stored; after that the stored reference is reused.
                    var onClick = composer.rememberedValue()
                    if (routerChanged || onClick === Composer.Empty) {
                        onClick = ChartFunctionReference(router, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    s_2.a(
                        ClickableModifier.clickable(
                            modifier,
                            false,
                            null,
                            null,
                            (onClick as KFunction<*>) as () -> Unit,
                            15,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
