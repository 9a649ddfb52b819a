/*
 * Supplies a snack bar's row content as a composable lambda. invoke receives the row scope,
 * composer and change flags, and draws a countdown timer from the snack bar data's duration.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.authsettings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.state.ComposeHelpers
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData

class ViennaSnackBarContent(
    @JvmField val data: ViennaSnackBarData,
    @JvmField val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Every branch makes the same call, so variant does not change the output. The start value is
     * whole seconds after Long division: 4500 ms gives 4, and anything under 1000 ms gives 0.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Each variant shows the remaining snack bar time in seconds.
        when (variant) {
            0 -> {
                // The timer is skipped only when bit 4 is set and bit 0 is clear in changed.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeHelpers.countdownTimer(null, (data.durationMillis() / 1000).toInt(), null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeHelpers.countdownTimer(null, (data.durationMillis() / 1000).toInt(), null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeHelpers.countdownTimer(null, (data.durationMillis() / 1000).toInt(), null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeHelpers.countdownTimer(null, (data.durationMillis() / 1000).toInt(), null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
