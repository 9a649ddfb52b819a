/*
 * Supplies the composable content for four navigation screens, selected by kind. Each branch takes
 * the entry key, the Composer and the changed flags as its three untyped arguments. Kinds 0 and 1,
 * and any kind other than 0, 1 or 2, remember a view model initializer keyed on name and get the
 * owner from a_2.a. They then build a view model through ComposeSupportHelpers.getViewModel, using
 * a factory from CommonUtils2.createFactory, before calling the screen. Kind 2 only shows
 * SheetDescription for name. Only kinds 1 and 2 read the changed flags and can skip their body.
 */
package app.teldara.navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.common3.CommonUtils2
import app.compose.support.ComposeSupportHelpers
import app.fenlelio.viewmodel.FenleLioViewModel
import app.residence2.ScreenActionLambda
import app.state3.InitializerRegistry
import app.ui.composables.InvestTaxesScreen
import app.ui.text.SheetDescription
import app.compose9.a_2
import personinfo.viewmodel.StateUpdateAction
import teldara.ui.FenveRoScreen
import teldara.ui.UpgradeRoute
import teldara.upgrade.FenveRoViewModel
import teldara.upgrade.UpgradeViewModel

/**
 * name is passed to each branch's initializer or text, and kind selects the branch of invoke and
 * stays fixed for the instance.
 */
class ScreenContent(
    @JvmField val name: String,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val changed = composer.changed(name)
                // The initializer is rebuilt only when name differs from the last composition or
                // nothing is stored yet; otherwise the same instance reaches the factory on every
                // recomposition.
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    initializer = ScreenActionLambda(name, 18)
                    composer.updateRememberedValue(initializer)
                }
                val factoryInitializer = initializer as Function1<*, *>
                // If a_2.a returns null, composition stops with IllegalStateException before any
                // view model is created.
                val owner = a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Creation extras come from the owner's defaults when the owner provides a default
                // factory, and are CreationExtras.Empty otherwise; kind 1 and the last branch
                // build their view models the same way.
                UpgradeRoute(
                    ComposeSupportHelpers.getViewModel(
                        UpgradeViewModel::class,
                        owner,
                        null,
                        CommonUtils2.createFactory(
                            UpgradeViewModel::class.java,
                            InitializerRegistry(2),
                            factoryInitializer
                        ),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer
                    ) as UpgradeViewModel,
                    composer,
                    0
                )
                val res = Unit
                return res
            }
            1 -> {
                // Fails with ClassCastException if the entry key is not FenveRo.
                val params = arg0 as FenveRo
                val composer = arg1 as Composer
                var changedFlags = arg2 as Int
                // If the caller left the key's state bits 2 and 4 clear, the FenveRo key is
                // compared here and flagged 4 if changed or 2 if unchanged.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(params)) 4 else 2
                }
                // The body is skipped only when bits 0x13 equal 18, such as bit 16 set with the
                // key unchanged; bit 0 is passed to shouldExecute as its second argument.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // This is true only when the key's state bits are exactly 4; flags of 2 or 0
                    // leave it false.
                    val paramsChanged = (changedFlags and 0xe) == 4
                    val changed = composer.changed(name) or paramsChanged
                    var initializer = composer.rememberedValue()
                    if (changed || initializer === Composer.Empty) {
                        // Rebuilding the initializer on a new key makes it capture the current
                        // FenveRo instead of the one from the first composition.
                        initializer = StateUpdateAction(4, params, name)
                        composer.updateRememberedValue(initializer)
                    }
                    val factoryInitializer = initializer as Function1<*, *>
                    val owner = a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    FenveRoScreen(
                        ComposeSupportHelpers.getViewModel(
                            FenveRoViewModel::class,
                            owner,
                            null,
                            CommonUtils2.createFactory(
                                FenveRoViewModel::class.java,
                                InitializerRegistry(2),
                                factoryInitializer
                            ),
                            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                            composer
                        ) as FenveRoViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                val res = Unit
                return res
            }
            2 -> {
                val composer = arg1 as Composer
                val changedFlags = arg2 as Int
                // Kind 2 ignores arg0, so it compares no key and can skip only when bit 0 is clear
                // and bit 16 is set.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    SheetDescription(name, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                val res = Unit
                return res
            }
            else -> {
                val composer = arg1 as Composer
                val changed = composer.changed(name)
                var initializer = composer.rememberedValue()
                if (changed || initializer === Composer.Empty) {
                    // Follows the same pattern as kind 0, but passes 29 to ScreenActionLambda and
                    // sends the result to InvestTaxesScreen; arg0 and arg2 are never read.
                    initializer = ScreenActionLambda(name, 29)
                    composer.updateRememberedValue(initializer)
                }
                val factoryInitializer = initializer as Function1<*, *>
                val owner = a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                InvestTaxesScreen(
                    ComposeSupportHelpers.getViewModel(
                        FenleLioViewModel::class,
                        owner,
                        null,
                        CommonUtils2.createFactory(
                            FenleLioViewModel::class.java,
                            InitializerRegistry(2),
                            factoryInitializer
                        ),
                        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                        composer
                    ) as FenleLioViewModel,
                    composer,
                    0
                )
                val res = Unit
                return res
            }
        }
    }
}
