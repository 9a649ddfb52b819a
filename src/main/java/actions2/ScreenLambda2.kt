/*
 * Routes one call shape, invoke(a, b), to many unrelated screens and helpers, chosen by an id
 * fixed at construction. Most ids cast the payload to a view model or state and a to the Composer,
 * then call a screen function. That is the shape SalaryAccountTermsDetails relies on when it
 * registers ScreenLambda2 with updateScope. Some ids read b as changed flags and run the body
 * themselves, reading LiveData state and wrapping content in viennaSurface. Id 23 returns a
 * string, id 28 computes bottom-sheet anchors and a target sheet value, and every other id tests
 * text inclusion between two rectangles.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package actions2

import android.graphics.RectF

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.text.TextInclusionStrategy

import privivo.onboarding2.PriviVoOnboardingViewModel
import privivo.onboarding2.DetailsViewModel
import account.transfers.collect.AccountDetailsViewModel
import activateui.ActivateAboutScreen
import nordelor.ui.NordeLorScreen
import app.presenter.ActivateAboutViewModel
import app.presenter.NordeLorViewModel
import app.presenter.CallDetectorInfoViewModel
import addressviewmodel.AddressDetailsViewModel
import anchors.AnchorsMap
import callatro.DetailsScreen
import privivo.onboarding.OnboardingScreen
import app.valletia.viewmodel.ValleTiaViewModel
import app.valletia.viewmodel.BrivoLioFullCardViewModel
import app.valletia.viewmodel.FennoLiaViewModel
import buttonstyle.createButtonStyle
import tordefen.calldetector.CallDetectorInfoScreen
import cashorderui.FinalScreen
import cashorder.atm.CashOrderFinalViewModel
import calriro.presentation.CalriRoViewModel
import app.cache.state.ComposerUtils
import app.bundle.BundleFactory
import alleto.FundsListScreen
import alleto.InfoScreen
import alleto.MainInfoScreen
import norleren.transfer.viewmodel.FundsListViewModel
import norleren.transfer.viewmodel.InfoViewModel
import norleren.transfer.viewmodel.MainInfoViewModel
import geometry.fromRectF
import app.ui.compose10.DispatchingComposableLambda
import investboxui.BrasaVoOnboardingScreen
import investboxui.OnboardingHint
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import brasavo.viewmodel.BrasaVoWithdrawalViewModel
import prirelix.ui.CompositeLambda
import nsgui.SuccessScreen
import obvitix.ElreBexSuccessScreenViewModel
import app.tracking.CardReleaseFailureComposables
import app.carddelivery4.ReleaseFailureInfoViewModel
import salaryaccount.presentation.viewmodel.StatementReasonViewModel
import app.compose6.BackgroundModifiers
import app.brokerage.TestTagModifier
import sheet.AnimatedValueHolder
import androidx.compose.material3.SheetValue
import sheet.ComposableContent
import app.squircle.compose.DefaultViennaSquircleColors
import app.common.util.CommonFactories
import brideren.IconSquircle
import statusitem.StatusItemSquircle
import strategyui.renderAboutScreen
import strategyui.renderExpenseItems
import app.brinolin.strategy.AllaTorViewModel
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import a2a.transfer2.BelnoLorViewModel
import theme.RenderComposables
import transfersui.renderTransfersScreen
import unit.LayoutConstraints
import app.swipe.math.UnsignedInt
import app.withdrawal.BrasaVoWithdrawalScreen
import withdrawalui.BrasaVoWithdrawalUifCost

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.math.max

import ru.telvoro.calriro.presentation.model.CalriRoViewState
import ru.telvoro.calriro.presentation.ui.fragment.CalriRoFragment
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardState
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalculatorFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioFullCardFragment
import ru.telvoro.fennolia.presentation.ui.fragment.FennoLiaFragment
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewState
import ru.telvoro.lanroria.presentation.ui.datasearch.addressdetails.AddressDetailsFragment
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsState
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsState

/**
 * The payload is stored as Any? and cast only inside invoke, so a payload that does not match its
 * id fails there with a ClassCastException, not at construction.
 */
class ScreenLambda2(
    @JvmField public final val `$payload`: Any?,
    @JvmField public final val `$id`: Int
) : Function2<Any?, Any?, Any?> {

    // The changed flags are not kept; only the id selects the branch.
    constructor(`$payload`: Any?, changed: Int, `$id`: Int) : this(`$payload`, `$id`)

    /**
     * The result depends on the id: Unit for the screen ids, the getString result for 23, and a
     * Pair for 28. Any id outside 0 to 28, negative ones included, returns the isIncluded result.
     */
    public override operator fun invoke(a: Any?, b: Any?): Any? = when (`$id`) {
        0 -> {
            // Restart path for SalaryAccountTermsDetails: b is ignored and k_2.w(1) is passed
            // instead of the caller's flags, as in most screen ids below.
            SalaryAccountTermsDetails(`$payload` as SalaryAccountTermsState.Content, a as Composer, k_2.w(1));
            Unit
        }

        1 -> {
            StatementReasonScreen(`$payload` as StatementReasonViewModel, a as Composer, k_2.w(1));
            Unit
        }

        2 -> {
            ActivateAboutScreen(`$payload` as ActivateAboutViewModel, a as Composer, k_2.w(1));
            Unit
        }

        3 -> {
            NordeLorScreen(`$payload` as NordeLorViewModel, a as Composer, k_2.w(1));
            Unit
        }

        4 -> {
            val fragment: BrivoLioCalculatorFragment = `$payload` as BrivoLioCalculatorFragment
            val composer: Composer = a as Composer
            val changed: Int = b as Int
            // The low bit of changed is passed as the first argument. The second is false only
            // when the two low bits equal 2. For changed = 2 no state is read and composer.skipToGroupEnd()
            // runs instead.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // fragment.viewModel is cast to ValleTiaViewModel, and its LiveData value is cast
                // to a non-null BrivoLioCalculatorState, so the LiveData must already hold a value
                // when this first runs.
                val value: BrivoLioCalculatorState = CommonFactories.rememberLiveDataState(
                    (fragment.viewModel as ValleTiaViewModel).state(),
                    composer
                ).value as BrivoLioCalculatorState
                // The surface content is a CompositeLambda holding the state value and fragment,
                // wrapped by rememberUpdatedFunction under its own key. Ids 5 and 6 follow the
                // same shape with other keys and lambda ids.
                viennaSurface(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(
                        1610918234,
                        CompositeLambda(13, value, fragment),
                        composer
                    ),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val fragment: BrivoLioFullCardFragment = `$payload` as BrivoLioFullCardFragment
            val composer: Composer = a as Composer
            val changed: Int = b as Int
            // Same skip check and read-then-wrap path as id 4, using the full-card view model and
            // state.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val value: BrivoLioFullCardState = CommonFactories.rememberLiveDataState(
                    (fragment.viewModel as BrivoLioFullCardViewModel).state(),
                    composer
                ).value as BrivoLioFullCardState
                viennaSurface(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(
                        -607672224,
                        CompositeLambda(14, value, fragment),
                        composer
                    ),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val fragment: FennoLiaFragment = `$payload` as FennoLiaFragment
            val composer: Composer = a as Composer
            val changed: Int = b as Int
            // Same path as id 4, except that fragment.viewModel must be a FennoLiaViewModel and
            // the value a FennoLiaState.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val value: FennoLiaState = CommonFactories.rememberLiveDataState(
                    (fragment.viewModel as FennoLiaViewModel).state(),
                    composer
                ).value as FennoLiaState
                viennaSurface(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(
                        -1041585748,
                        CompositeLambda(15, value, fragment),
                        composer
                    ),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        7 -> {
            BrasaVoOnboardingScreen(`$payload` as BrasaVoOnboardingViewModel, a as Composer, k_2.w(1));
            Unit
        }

        8 -> {
            OnboardingHint(`$payload` as BrasaVoOnboardingState.Content, a as Composer, k_2.w(1));
            Unit
        }

        9 -> {
            DetailsScreen(`$payload` as DetailsViewModel, a as Composer, k_2.w(1));
            Unit
        }

        10 -> {
            val fragment: CalriRoFragment = `$payload` as CalriRoFragment
            val composer: Composer = a as Composer
            val changed: Int = b as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Unlike branches 4–6, the state starts as CalriRoViewState.Skeleton
                // until the LiveData emits. The MutableState holder itself, not its value, goes to
                // CompositeLambda.
                val state: MutableState<*> = CommonFactories.rememberLiveDataStateOf(
                    (fragment.viewModel as CalriRoViewModel).state(),
                    CalriRoViewState.Skeleton,
                    composer,
                    48
                )
                // Unlike ids 4 to 6, the fragment comes before the state holder in the
                // CompositeLambda arguments.
                viennaSurface(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(1461393425, CompositeLambda(18, fragment, state), composer),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val fragment: AddressDetailsFragment = `$payload` as AddressDetailsFragment
            val composer: Composer = a as Composer
            val changed: Int = b as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // As in id 4, the value is cast to a non-null AddressDetailsState, so the LiveData
                // must hold a value on first composition.
                val state: AddressDetailsState = CommonFactories.rememberLiveDataState(
                    (fragment.viewModel as AddressDetailsViewModel).state(),
                    composer
                ).value as AddressDetailsState
                // The scroll holder is created inside this composition, so it is remembered for
                // this group and its position survives recompositions while the group stays.
                viennaSurface(
                    null,
                    null,
                    0.0f,
                    ComposerUtils.rememberUpdatedFunction(
                        -1286087792,
                        DispatchingComposableLambda(
                            BackgroundModifiers.rememberScrollHolder(0, composer, 1),
                            fragment,
                            state,
                            5
                        ),
                        composer
                    ),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            CardReleaseFailureComposables.Screen(
                `$payload` as ReleaseFailureInfoViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        13 -> {
            renderAboutScreen(`$payload` as AllaTorViewModel, a as Composer, k_2.w(1))
            Unit
        }

        14 -> {
            // The payload is passed on as an untyped ArrayList, and its element type is not
            // checked here.
            renderExpenseItems(
                `$payload` as ArrayList<*>,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        15 -> {
            FinalScreen(
                `$payload` as CashOrderFinalViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        16 -> {
            FundsListScreen(
                `$payload` as FundsListViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        17 -> {
            InfoScreen(`$payload` as InfoViewModel, a as Composer, k_2.w(1))
            Unit
        }

        18 -> {
            MainInfoScreen(
                `$payload` as MainInfoViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        19 -> {
            renderTransfersScreen(`$payload` as AccountDetailsViewModel, a as Composer, k_2.w(1))
            Unit
        }

        20 -> {
            CallDetectorInfoScreen(
                `$payload` as CallDetectorInfoViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        21 -> {
            // This is the only screen id that passes k_2.w(7); the others pass k_2.w(1).
            BrasaVoWithdrawalUifCost(
                `$payload` as BrasaVoWithdrawalState.Content.UifCost,
                a as Composer,
                k_2.w(7)
            )
            Unit
        }

        22 -> {
            BrasaVoWithdrawalScreen(
                `$payload` as BrasaVoWithdrawalViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        // Not a composable call: a is cast to Int and b to String, both go to
        // resourceManager4.getString, and the result is returned in place of Unit.
        23 -> {
            (`$payload` as BelnoLorViewModel).resourceManager4.getString(a as Int, b as String)
        }

        24 -> {
            OnboardingScreen(
                `$payload` as PriviVoOnboardingViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        25 -> {
            SuccessScreen(
                `$payload` as ElreBexSuccessScreenViewModel,
                a as Composer,
                k_2.w(1)
            )
            Unit
        }

        26 -> {
            val itemState: ElreBexSuccessScreenViewState = `$payload` as ElreBexSuccessScreenViewState
            val composer: Composer = a as Composer
            val changed: Int = b as Int
            // Same skip check on the changed flags in b as ids 4 to 6 and 10 to 11.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The tag string is fixed, so UI tests can find this item by it.
                val modifier: Modifier = TestTagModifier.testTag(b3_2.d(j_2.b, 1.0f), "status_item_tag")
                val painter = BundleFactory.loadPainter(itemState.iconRes, composer, 0)
                // The colours are read in the order background, border, icon, shadow, but
                // DefaultViennaSquircleColors takes background, icon, border, shadow. Keep the
                // argument positions when editing.
                val background: Long = RenderComposables.squircleBackground(composer)
                val border: Long = RenderComposables.squircleBorder(composer)
                val icon: Long = RenderComposables.squircleIcon(composer)
                val shadow: Long = RenderComposables.squircleShadow(composer)
                // Title and subtitle come straight from the view state, and their colours reach
                // the item through createButtonStyle.
                StatusItemSquircle(
                    modifier,
                    IconSquircle(
                        painter,
                        DefaultViennaSquircleColors(background, icon, border, shadow)
                    ),
                    itemState.title,
                    itemState.subtitle,
                    null,
                    null,
                    createButtonStyle(
                        null,
                        null,
                        RenderComposables.titleColor(composer),
                        null,
                        RenderComposables.subtitleColor(composer),
                        null,
                        0.0f,
                        0.0f,
                        0.0f,
                        composer,
                        1003
                    ),
                    composer,
                    6,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Delegates to the payload's own Content function with the composer, and b is unused.
        27 -> {
            (`$payload` as ComposableContent).Content(a as Composer, k_2.w(1));
            Unit
        }

        28 -> {
            val bottomAnimHolder: AnimatedValueHolder = `$payload` as AnimatedValueHolder
            // Only the low 32 bits of the packed value are used, read as an Int; this is the
            // height compared with the sheet below.
            val savedHeightDp: UnsignedInt = a as UnsignedInt
            val modalHeight: LayoutConstraints = b as LayoutConstraints
            // sheetHeight is the maximum height in the modal constraints, converted to Float for
            // the anchor positions.
            val sheetHeight: Float = LayoutConstraints.maxHeight(modalHeight.packedValue).toFloat()
            // Hidden sits at the full height, half-expanded at half of it, expanded at the top of the content.
            val anchorsList: MutableMap<SheetValue, Float> = LinkedHashMap()
            anchorsList.put(SheetValue.Hidden, sheetHeight)
            // PartiallyExpanded is added only when the height exceeds half the sheet and the
            // holder does not skip that state. For example, sheetHeight 1000 with height 700 gives
            // Hidden 1000, PartiallyExpanded 500 and Expanded 300. A height of 400 gives no
            // PartiallyExpanded and puts Expanded at 600.
            if ((savedHeightDp.packedValue and 0xFFFFFFFFL).toInt() > sheetHeight / 2 && !bottomAnimHolder.skipPartiallyExpanded) {
                anchorsList.put(SheetValue.PartiallyExpanded, sheetHeight / 2.0f)
            }
            // A zero height adds no Expanded anchor and leaves Hidden alone. A height above the
            // sheet, say 1200 of 1000, clamps Expanded to 0 through max.
            if ((savedHeightDp.packedValue and 0xFFFFFFFFL).toInt() != 0) {
                anchorsList.put(
                    SheetValue.Expanded,
                    max(0.0f, sheetHeight - (savedHeightDp.packedValue and 0xFFFFFFFFL).toInt())
                )
            }
            // The LinkedHashMap keeps the insertion order Hidden, PartiallyExpanded, Expanded in
            // the map given to AnchorsMap.
            val anchors: AnchorsMap = AnchorsMap(anchorsList)
            // Keeps the current value if it still has an anchor, else falls back to a smaller one.
            val currentSheetValue: SheetValue = when ((bottomAnimHolder.draggableState.currentValueState as j0_2).value as SheetValue) {
                // Hidden always has an anchor, so it is kept as is.
                SheetValue.Hidden -> SheetValue.Hidden
                // For example, a sheet at PartiallyExpanded with height 400 of 1000 has no half
                // anchor, so it targets Expanded; with height 0 it falls back to Hidden.
                SheetValue.PartiallyExpanded -> if (anchorsList.containsKey(SheetValue.PartiallyExpanded)) {
                    SheetValue.PartiallyExpanded
                } else if (anchorsList.containsKey(SheetValue.Expanded)) {
                    SheetValue.Expanded
                } else {
                    SheetValue.Hidden
                }

                // An Expanded sheet whose height has become 0 has no Expanded anchor and moves to
                // Hidden.
                SheetValue.Expanded -> if (anchorsList.containsKey(SheetValue.Expanded)) {
                    SheetValue.Expanded
                } else {
                    SheetValue.Hidden
                }

            }

            // Returns a Pair of the new anchors and the sheet value to settle on.
            anchors to currentSheetValue
        }

        else -> (`$payload` as TextInclusionStrategy).isIncluded(
            (a as RectF).fromRectF(),
            (b as RectF).fromRectF()
        )
    }

}
