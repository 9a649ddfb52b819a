/*
 * Shows transaction details in two stages, like the accrual details lambda. caseIndex 0 places a
 * remembered caseIndex-1 instance inside ViennaUiUtils.viennaSurface. Any other value reads
 * "transaction_details" from the fragment arguments and calls
 * AccrualDetailsComponents.showDetailsSheet with a close callback bound to the router. Each stage
 * calls skipToGroupEnd instead of its body when shouldExecute allows.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.taldaza.ui

import androidx.compose.runtime.Composer
import app.ui.vienna.ViennaUiUtils
import kotlin.reflect.KFunction
import ru.telvoro.taldaza.presentation.ui.fragment.TransactionDetailsFragment
import app.cache.state.ComposerUtils

class TransactionDetailsContentLambda(@JvmField val fragment: TransactionDetailsFragment, @JvmField val caseIndex: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, intValue: Int) {
        if (caseIndex != 0) {
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                val arg = fragment.requireArguments()
                // A missing key and a value that is not a List both end in the same
                // IllegalArgumentException, because as? yields null for either.
                val details = arg.get("transaction_details") as? List<*>
                    ?: throw IllegalArgumentException("No value found by key: transaction_details. Check argument KEY and value type")
                val router = fragment.router
                val routerChanged = composer.changedInstance(router)
                var closeAction = composer.rememberedValue()
                // Rebuilt on first composition or when fragment.router is another instance;
                // otherwise the remembered reference is reused, so the callback stays stable
                // across recompositions.
                if (routerChanged || closeAction === Composer.Empty) {
                    closeAction = ActionFunctionReference(router, 28)
                    composer.updateRememberedValue(closeAction)
                }
                // The list goes on as List<*> with no check of its element types, and closeAction
                // is cast through KFunction to () -> Unit.
                AccrualDetailsComponents.showDetailsSheet(details, (closeAction as KFunction<*>) as () -> Unit, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            return
        }
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            ViennaUiUtils.viennaSurface(
                null,
                null,
                0f,
                ComposerUtils.rememberComposableLambda(-1981264061, TransactionDetailsContentLambda(fragment, 1), composer),
                composer,
                3072,
                7
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
