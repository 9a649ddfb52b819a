@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package transfer.amount.compose

import transfer.amount.ui.AboutAmountScreen
import androidx.compose.runtime.Composer
import app.common3.CommonUtils2
import app.compose.support.ComposeSupportHelpers
import app.creditcard.detail.ActionDispatcher
import ru.telvoro.solmelin.presentation.ui.fragment.amount.AboutAmountFragment
import app.state3.InitializerRegistry
import theme.AppSurface
import transferamount.TransferAmountViewModel
import app.cache.state.ComposerUtils

/**
 * caseId 0 wraps the screen in AppSurface through a nested lambda with caseId 1. Any other caseId
 * draws AboutAmountScreen.
 */
class AboutAmountFragmentLambda(
    private val fragment: AboutAmountFragment,
    private val caseId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseId) {
            0 -> {
                // With changed = 2 the second argument is false. With 0, 1 or 3 it is true.
                if (composer.shouldExecute((changed and 0x03) != 0x02, changed and 0x01)) {
                    AppSurface.Surface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(
                            1915520929,
                            AboutAmountFragmentLambda(fragment, 1),
                            composer,
                        ),
                        composer,
                        3072,
                        7,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x03) != 0x02, changed and 0x01)) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    val activity = fragment.requireActivity()
                    // Remembered per fragment instance
                    val fragmentChanged = composer.changedInstance(fragment)
                    var action = composer.rememberedValue()
                    // The action captures fragment, so it is rebuilt when composer.changedInstance(fragment) is
                    // true, not only when H() returns m.a.
                    if (fragmentChanged || action == androidx.compose.runtime.Composer.Empty) {
                        action = ActionDispatcher(fragment, 16)
                        composer.updateRememberedValue(action)
                    }
                    // The view model is requested with the activity and InitializerRegistry(2), as
                    // in the other amount fragment lambdas.
                    AboutAmountScreen.Screen(
                        ComposeSupportHelpers.obtainViewModel(
                            TransferAmountViewModel::class,
                            activity,
                            null,
                            CommonUtils2.createViewModel(
                                TransferAmountViewModel::class.java,
                                InitializerRegistry(2),
                                action as Function1<*, *>,
                            ),
                            activity.defaultViewModelCreationExtras,
                            composer,
                        ) as TransferAmountViewModel,
                        composer,
                        0x00,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
