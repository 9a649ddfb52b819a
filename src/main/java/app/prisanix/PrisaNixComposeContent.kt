/*
 * Supplies the Compose body for PrisaNixFragment as a function of (Composer, changed), with kind
 * choosing between two bodies. Kind 0 hands viennaSurface a PrisaNixComposeContent of kind 1,
 * passed through rememberUpdatedFunction under a fixed key. Kind 1 keeps one StateUpdater in a
 * composer slot and builds a view model factory from it. It obtains PrisaNixViewModel through
 * VmComposeUtils with the fragment's activity and passes the result to WelvaLor. The opt-in at the
 * top permits APIs annotated with InternalComposeApi.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.prisanix

import androidx.compose.runtime.Composer
import app.common3.CommonUtils2
import app.state3.InitializerRegistry
import app.state5.StateUpdater
import app.ui.vienna.ViennaUiUtils
import app.viewmodel.compose.VmComposeUtils
import app.viewmodel.extras.EmptyCreationExtras
import app.cache.state.ComposerUtils
import ru.telvoro.solmelin.presentation.ui.fragment.prisanix.PrisaNixFragment
import prisanix.presentation.PrisaNixViewModel
import welvalor.WelvaLor

/**
 * Composable content of [PrisaNixFragment]: kind 0 places the kind 1 content inside a surface,
 * kind 1 shows the PrisaNix screen with its view model.
 */
class PrisaNixComposeContent(
    @JvmField val fragment: PrisaNixFragment,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 takes the else branch, so only 0 selects the surface wrapper.
        when (kind) {
            0 -> {
                // The body runs only when composer.shouldExecute accepts the low bits of changed. Otherwise
                // composer.skipToGroupEnd() is called and nothing is emitted.
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    // null, null and 0.0f fill the leading parameters. The content is the kind 1
                    // instance built from the same fragment.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(
                            -1269948006,
                            PrisaNixComposeContent(fragment, 1),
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
                // This is the same skip check as for kind 0. When it fails, requireActivity, the
                // remembered value and the view model lookup are all skipped.
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    val activity = fragment.requireActivity()
                    // onSuccess is built only when composer.rememberedValue() returns Composer.Empty. Otherwise the value
                    // read from the composer is reused.
                    var onSuccess: Any? = composer.rememberedValue()
                    if (onSuccess === Composer.Empty) {
                        // Storing the value with updateRememberedValue is what lets later passes
                        // find this instance instead of Composer.Empty.
                        onSuccess = StateUpdater(15)
                        composer.updateRememberedValue(onSuccess)
                    }
                    // The cast is unchecked because onSuccess comes back from the composer as
                    // Any?. Creation extras come from the activity, and EmptyCreationExtras.EMPTY
                    // is used when it is null.
                    @Suppress("UNCHECKED_CAST")
                    val vm = VmComposeUtils.obtainViewModel(
                        PrisaNixViewModel::class,
                        activity,
                        null,
                        CommonUtils2.createViewModel(
                            PrisaNixViewModel::class.java,
                            InitializerRegistry(2),
                            onSuccess as Function1<PrisaNixViewModel, Unit>,
                        ),
                        activity?.defaultViewModelCreationExtras ?: EmptyCreationExtras.EMPTY,
                        composer,
                    )
                    // WelvaLor gets the view model, the composer and 0 as its changed flags.
                    WelvaLor(vm, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
