/*
 * Renders one navigation entry by passing its NavKey to the ScreenRenderer from
 * AppComponentHolder, together with an AuthAction chosen by selector. Every branch runs the same
 * steps: it folds the key's change state into the incoming flags, then either renders or lets the
 * composer skip to the end of its group. An instance is meant to be invoked inside composition,
 * with a NavKey as its first argument.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation6

import androidx.compose.runtime.Composer
import androidx.navigation3.runtime.NavKey
import app.components.AppComponentHolder
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication

/**
 * selector 0, 1 and 2 pass tertiary, quaternary and primary to render; any other value, negative
 * ones included, passes secondary.
 */
class NavKeyLambda(val selector: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val composer = p2
        when (selector) {
            0 -> {
                // An argument that is not a NavKey throws ClassCastException here, before anything
                // is composed.
                val key = p1 as NavKey
                var changed = p3
                if ((changed and 6) == 0) {
                    // Bit 8 of p3 selects composer.changedInstance instead of composer.changed for key, and either way
                    // the 0x6 bits become 4 or 2. Example: p3 = 8 with J true gives changed = 12.
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(key) else composer.changedInstance(key)) 4 else 2
                }
                // Example: p3 = 16 with an unchanged key gives changed = 18, and 18 and 0x13 is
                // 18, so the composer may skip. p3 = 0 gives changed = 2, so the render runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the 0xe bits of changed reach render, so bit 0 and the 16 bit stay in
                    // this lambda.
                    val application = CoreApplication.instance
                    (AppComponentHolder.getComponent().getScreenRenderer() as ScreenRenderer).render(key, AuthAction.tertiary, composer, changed and 0xe)
                } else {
                    // The group's previously composed content is kept as it was.
                    composer.skipToGroupEnd()
                }
            }
            // This branch is identical to selector 0 except for the AuthAction handed to render.
            1 -> {
                val key = p1 as NavKey
                var changed = p3
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(key) else composer.changedInstance(key)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val application = CoreApplication.instance
                    (AppComponentHolder.getComponent().getScreenRenderer() as ScreenRenderer).render(key, AuthAction.quaternary, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val key = p1 as NavKey
                var changed = p3
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(key) else composer.changedInstance(key)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val application = CoreApplication.instance
                    (AppComponentHolder.getComponent().getScreenRenderer() as ScreenRenderer).render(key, AuthAction.primary, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val key = p1 as NavKey
                var changed = p3
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(key) else composer.changedInstance(key)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val application = CoreApplication.instance
                    (AppComponentHolder.getComponent().getScreenRenderer() as ScreenRenderer).render(key, AuthAction.secondary, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
