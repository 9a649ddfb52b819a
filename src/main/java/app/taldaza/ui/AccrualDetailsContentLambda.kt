/*
 * Draws an accrual details sheet in two stages chosen by caseIndex. With caseIndex 0 it puts a
 * remembered second instance of this class, built with caseIndex 1, inside
 * ViennaUiUtils.viennaSurface. That inner instance reads "header" and "accrual_details" from the
 * fragment arguments, remembers two callbacks bound to the fragment's router and renders
 * AccrualComponents.AccrualDetailsSheet. Each stage calls skipToGroupEnd instead of its body when
 * shouldExecute says the earlier output can stay.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.taldaza.ui

import androidx.compose.runtime.Composer
import app.lambdas3.ActionCallback
import app.ui.vienna.ViennaUiUtils
import kotlin.reflect.KFunction
import ru.telvoro.taldaza.presentation.ui.fragment.AccrualDetailsFragment
import app.cache.state.ComposerUtils

class AccrualDetailsContentLambda(
    @JvmField val fragment: AccrualDetailsFragment,
    @JvmField val caseIndex: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, intValue: Int) {
        // Every caseIndex other than 0 takes this inner sheet branch, so 1 and any larger value
        // behave alike.
        if (caseIndex != 0) {
            // parametersChanged is false only when the low two bits of intValue are 2, as for 2 or
            // 6; values such as 0, 1 or 3 report a change.
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                val bundle = fragment.requireArguments()
                val router = fragment.router
                // as? gives null both for a missing key and for a value that is not a String, so
                // either case throws the same IllegalArgumentException.
                val header = bundle.get("header") as? String
                    ?: throw IllegalArgumentException("No value found by key: header. Check argument KEY and value type")
                val details = bundle.get("accrual_details") as? List<*>
                    ?: throw IllegalArgumentException("No value found by key: accrual_details. Check argument KEY and value type")
                // remembered per router instance
                val detailsChanged = composer.changedInstance(router)
                var detailsAction = composer.rememberedValue()
                // The callback is rebuilt on first composition, when the slot is still Empty, or
                // when router is a different instance; otherwise the stored one is reused so the
                // sheet keeps a stable reference.
                if (detailsChanged || detailsAction === Composer.Empty) {
                    detailsAction = ActionCallback(router, 1)
                    composer.updateRememberedValue(detailsAction)
                }
                // Each changedInstance and rememberedValue pair uses its own slot, so the two
                // callbacks are tracked separately even though both are keyed on the same router.
                val closeChanged = composer.changedInstance(router)
                var closeAction = composer.rememberedValue()
                if (closeChanged || closeAction === Composer.Empty) {
                    closeAction = ActionFunctionReference(router, 27)
                    composer.updateRememberedValue(closeAction)
                }
                // Both remembered objects are cast through KFunction to the callback shapes the
                // sheet takes; an object of another type would fail here with ClassCastException.
                AccrualComponents.AccrualDetailsSheet(
                    header,
                    details,
                    (detailsAction as KFunction<*>) as (Any?) -> Unit,
                    (closeAction as KFunction<*>) as () -> Unit,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            return
        }
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // The surface content is a remembered composable lambda under the fixed key -898928989
            // whose body is this class with caseIndex 1, i.e. the sheet branch above.
            ViennaUiUtils.viennaSurface(
                null,
                null,
                0f,
                ComposerUtils.rememberComposableLambda(-898928989, AccrualDetailsContentLambda(fragment, 1), composer),
                composer,
                3072,
                7
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
