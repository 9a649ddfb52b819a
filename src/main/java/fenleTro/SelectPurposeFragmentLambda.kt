/*
 * Supplies the select-purpose fragment's composable content as a function of a composer and change
 * flags. Index 0 draws the Vienna surface and gives it, as content, a new instance of this class
 * with index 1, so one class serves both levels. Index 1 takes the host activity and keeps a view
 * model initializer remembered across recompositions. It then obtains an activity-scoped view
 * model and passes it to the select-purpose route.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package fenleTro

import app.cache.state.ComposerUtils
import androidx.compose.runtime.Composer
import app.belvalio.TariffStateReducer
import app.viewmodel.extras.EmptyCreationExtras
import ru.telvoro.solmelin.presentation.ui.fragment.transfer.SelectPurposeFragment
import transferscreens.SelectPurposeScreen
import transfer.about.AboutTransferViewModel
import app.ui.vienna.ViennaUiUtils
import viewmodelcompose.ComposeViewModels
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

// Index 0 wraps the content in the Vienna surface, any other index renders the screen itself
class SelectPurposeFragmentLambda(
    private val collectParameterDependenciesExtractor: SelectPurposeFragment,
    private val companionForKotlinx: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (companionForKotlinx) {
            0 -> {
                // (changed and 3) != 2 is false only when the low two bits equal 2. For example,
                // changed = 2 gives false and allows a skip, while changed = 1 gives true and
                // forces the body to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The nested content is wrapped by composableLambda under a fixed integer key
                    // with the current composer.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0F,
                        ComposerUtils.composableLambda(
                            -52246380,
                            SelectPurposeFragmentLambda(collectParameterDependenciesExtractor, 1),
                            composer
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    // Skipping the group keeps what the previous composition emitted.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // requireActivity throws if the fragment is not attached, and the activity
                    // then acts as the view model's store owner.
                    val existingActualResult = collectParameterDependenciesExtractor.requireActivity()
                    // Remembered view model initializer
                    var function2 = composer.rememberedValue()
                    // A new TariffStateReducer(27) is built and handed to composer.updateRememberedValue only when
                    // composer.rememberedValue returns Composer.Empty; otherwise the value already held is reused.
                    if (function2 === Composer.Empty) {
                        function2 = TariffStateReducer(27)
                        composer.updateRememberedValue(function2)
                    }
                    // The route receives an AboutTransferViewModel, the same class the
                    // about-transfer card uses, built by the remembered TariffStateReducer(27)
                    // initializer.
                    SelectPurposeScreen.SelectPurposeRoute(
                        ComposeViewModels.obtainViewModel(
                            AboutTransferViewModel::class,
                            existingActualResult,
                            null,
                            viewModelFactory { addInitializer(AboutTransferViewModel::class) { (function2 as (CreationExtras) -> Any?)(this) as AboutTransferViewModel } },
                            existingActualResult?.defaultViewModelCreationExtras
                                ?: EmptyCreationExtras,
                            composer
                        ),
                        composer,
                        0
                    )
                } else {
                    // Skipping the group leaves the earlier output untouched.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
