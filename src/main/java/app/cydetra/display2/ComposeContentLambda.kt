/*
 * Renders one of many Compose contents through a single Function2<Composer?, Int, Unit>, picking
 * the branch by switchIndex and casting the captured payload to that branch's type. Most branches
 * pass the payload and composer straight to a screen or item composable. Branches 1, 8, 17 and 19
 * build their UI inline: each first asks composer.shouldExecute using the low bits of value and
 * calls skipToGroupEnd when it declines. Branch 19 also caches its draw block in the composer's
 * remembered slot, so that slot's read, compare and update order must be kept. A payload whose
 * type does not match its index fails at the cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cydetra.display2

import app.cache.state.ComposerUtils
import advent.AdventApiImpl
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import app.belvalio.BraveTroDetailsViewModel
import broker.tariffs.ui.TariffCommissionScreens
import app.bundle.BundleFactory
import color.ColorValue
import app.common.ui.RalreZa
import composeerrors.ComposeErrors
import graphics.modifiers.AlphaModifiers
import veltano.VeltaNoViewModel
import app.screens6.VeltaNoContent
import app.screens6.WelvaDorContent
import app.animation7.SwitchLambda
import app.loanrepayment3.LoanRepaymentViewModel
import loanrepaymentui.renderDraft
import loanrepaymentui.renderViewModel
import openmortgageui.ActionButton2
import placeholders.PlaceholderViews
import privilege.details.presentation.ApplicationCreatedViewModel
import privilege.details.presentation.CashAndTransfersViewModel
import privilege.details.presentation.DepositBoxViewModel
import privilegepresentation.IssuePolicyViewModel
import privilege.details.presentation.NeedUpdateViewModel
import privilege.details.presentation.FenveRoViewModel
import privilege.details.presentation.VzrInsuranceViewModel
import fenvero.ui.CashAndTransfersBottomSheetContent
import privilegeui.CashAndTransfersScreen
import fenvero.ui.DepositBoxComponents
import privilegeui.IssuePolicySheetScreen
import fenvero.ui.NeedUpdateScreen
import fenvero.ui.FenveRoScaffold
import privilegeui.FenveRoScreen
import fenvero.ui.VzrInsuranceComposables
import rootcheck.actions.RootedDeviceActionHandler
import app.rootcheck.ui.RootCheckScreen
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.PskIsBottomSheetFragment
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetViewModel
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import ru.telvoro.galrodex.presentation.model.StatusViewState
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle
import app.presenter.TordeFenHomeV2ViewModel
import app.presenter.TordeFenHomeViewModel
import app.tordefen.compose.HomeComposables
import app.tordefen.compose.HomeScreen
import vienna.skeleton.SkeletonStyles
import sortui.SortSheet
import filters.sortviewmodel.SortViewModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.subscription.mapping3.BenefitDetailsViewModel
import app.subscription.mapping3.CancelDetailsViewModel
import app.subscription.mapping3.StatusViewModel
import app.compose8.BenefitDetailsScreen
import subscriptionui.CancelDetailsWithViewModel
import subscriptionui.ConditionItem
import app.compose8.StatusScreen
import theme.ColorTokens
import welvador.WelvaDorViewModel
import app.resources8.ViennaIconIds
import brideren.IconSquircle
import brideren.StatusItemComposables
import app.ui.vienna.ViennaUiUtils

/**
 * Holds one payload and one branch index for the object's whole life. The same instance renders
 * the same branch every time it is invoked.
 */
class ComposeContentLambda(
    val payload: Any?,
    val switchIndex: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * The middle argument is dropped. Only payload and switchIndex are stored.
     */
    constructor(payload: Any?, ignored: Int, switchIndex: Int) : this(payload, switchIndex)

    // switchIndex selects which content is rendered for the captured payload.
    override fun invoke(first: Composer?, value: Int) {
        // A null composer makes this cast throw, so callers must always pass a real Composer.
        val composer = first as Composer
        // Each branch casts payload to its own type, and a mismatch throws ClassCastException.
        // Every delegating branch passes the same k_2.w(1) value rather than forwarding value.
        when (switchIndex) {
            0 -> {
                val data = payload as CreditCardInsuranceDisplayViewState.LoadingDataComplete
                ConditionsSection(data, composer, k_2.w(1))
            }

            1 -> {
                val error = payload as MireDorState.Error
                // When the two low bits of value equal 2, the first argument is false, which lets
                // the composer skip. For example, value 2 gives false, while 0, 1 or 3 give true.
                // The lowest bit is passed along unchanged.
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // Only the heart-broken icon painter and the error's title and subtitle are
                    // filled in. The other slots are null or false, and the two trailing integers
                    // are passed as they stand.
                    PlaceholderViews.Placeholder(
                        null,
                        null,
                        BundleFactory.painter(ViennaIconIds.vienna_icon_heart_broken, composer, 0),
                        null,
                        null,
                        error.title,
                        error.subtitle,
                        null,
                        false,
                        null,
                        composer,
                        512,
                        923
                    )
                } else {
                    // Skipping leaves the content emitted by the last execution in place instead
                    // of drawing it again.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val state = payload as LoanRepaymentState.Content
                renderDraft(state, composer, k_2.w(1))
            }

            3 -> {
                val vm = payload as LoanRepaymentViewModel
                renderViewModel(vm, composer, k_2.w(1))
            }

            4 -> {
                val vm = payload as BenefitDetailsViewModel
                BenefitDetailsScreen(vm, composer, k_2.w(1))
            }

            5 -> {
                val vm = payload as CancelDetailsViewModel
                CancelDetailsWithViewModel(vm, composer, k_2.w(1))
            }

            6 -> {
                val condition = payload as CancelDetailsViewState.Data.Condition
                ConditionItem(condition, composer, k_2.w(1))
            }

            7 -> {
                val viewModel = payload as StatusViewModel
                StatusScreen(viewModel, composer, k_2.w(1))
            }

            8 -> {
                val data = payload as StatusViewState.Data
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // Maps the icon style to a container and content colour pair. Each style reads
                    // its tokens inside its own replace group with a distinct key, so the composer
                    // can tell the branches apart when the style changes between compositions.
                    val (iconBackgroundColor, iconTintColor) = when (data.iconStyle) {
                        StatusScreenParams.IconStyle.Positive -> {
                            composer.startReplaceGroup(1829260156)
                            val colors = ColorValue(ColorTokens.positiveContainerColor(composer)) to
                                ColorValue(ColorTokens.positiveContentColor(composer))
                            composer.endReplaceGroup()
                            colors
                        }

                        StatusScreenParams.IconStyle.Neutral -> {
                            composer.startReplaceGroup(1829263196)
                            val colors = ColorValue(ColorTokens.neutralContainerColor(composer)) to
                                ColorValue(ColorTokens.primaryContentColor(composer))
                            composer.endReplaceGroup()
                            colors
                        }

                        StatusScreenParams.IconStyle.Negative -> {
                            composer.startReplaceGroup(1829266266)
                            val colors = ColorValue(ColorTokens.negativeContainerColor(composer)) to
                                ColorValue(ColorTokens.negativeContentColor(composer))
                            composer.endReplaceGroup()
                            colors
                        }

                        else -> throw ComposeErrors.noWhenBranchMatched(composer, 1829258716)
                    }
                    // The full-width modifier and the painter are built only on the executing
                    // path. The skipped path never resolves data.iconRes.
                    val modifier = b3_2.d(j_2.b, 1.0f)
                    val iconPainter = BundleFactory.painter(data.iconRes, composer, 0)
                    // The squircle takes its background and tint from the style pair chosen above,
                    // and its border and shadow from fixed tokens. The same styling therefore
                    // changes only the two style-driven colours.
                    val squircleColors = DefaultViennaSquircleColors(
                        iconBackgroundColor.value,
                        ColorTokens.borderColor(composer),
                        iconTintColor.value,
                        ColorTokens.shadowColor(composer),
                    )
                    // Besides the modifier, icon, title and subtitle, the item gets colours in
                    // which only the primary and secondary content colours are set. The other
                    // colour slots are null or zero.
                    StatusItemComposables.StatusItem(
                        modifier,
                        IconSquircle(iconPainter, squircleColors),
                        data.title,
                        data.subtitle,
                        null,
                        null,
                        RalreZa.statusItemColors(
                            null,
                            null,
                            ColorTokens.primaryContentColor(composer),
                            null,
                            ColorTokens.secondaryContentColor(composer),
                            null,
                            0.0f,
                            0.0f,
                            0.0f,
                            composer,
                            1003
                        ),
                        composer,
                        6,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val viewModel = payload as BraveTroDetailsViewModel
                TariffCommissionScreens.TariffDetailsScreen(viewModel, composer, k_2.w(1))
            }

            10 -> {
                val viewModel = payload as VeltaNoViewModel
                VeltaNoContent.VeltaNoScreen(viewModel, composer, k_2.w(1))
            }

            11 -> {
                val content = payload as VeltaNoEntity.Content.Checklist
                VeltaNoContent.ChecklistItem(content, composer, k_2.w(1))
            }

            12 -> {
                val content = payload as VeltaNoEntity.Content.Subtitle
                VeltaNoContent.SubtitleItem(content, composer, k_2.w(1))
            }

            13 -> {
                val content = payload as VeltaNoEntity.Content.Description
                VeltaNoContent.DescriptionItem(content, composer, k_2.w(1))
            }

            14 -> {
                val viewModel = payload as WelvaDorViewModel
                WelvaDorContent.WelvaDorScreen(viewModel, composer, k_2.w(1))
            }

            15 -> {
                val api = payload as AdventApiImpl
                api.Content(composer, k_2.w(1))
            }

            16 -> {
                val viewModel = payload as SortViewModel
                SortSheet(viewModel, composer, k_2.w(1))
            }

            17 -> {
                val fragment = payload as PskIsBottomSheetFragment
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // The flag is read before anything is emitted. If the key is missing or holds
                    // a non-Boolean, IllegalArgumentException is thrown. requireArguments itself
                    // throws if the fragment has no arguments bundle.
                    val isLoanApproved = fragment.requireArguments().get("arg_is_loan_approved") as? Boolean
                        ?: throw IllegalArgumentException("No value found by key: arg_is_loan_approved. Check argument KEY and value type")
                    ViennaUiUtils.ButtonsLayout(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(-1046078245, ActionButton2(isLoanApproved, fragment), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val actionHandler = payload as RootedDeviceActionHandler
                RootCheckScreen.RootCheckScreen(actionHandler, composer, k_2.w(1))
            }

            19 -> {
                val style = payload as ViennaBannerLStyle
                if (composer.shouldExecute((value and 3) != 2, value and 1)) {
                    // A single skeleton transition is created and remembered here. It feeds the
                    // cached draw block below, so every redraw animates from the same transition.
                    val transition = SkeletonStyles.rememberSkeletonAnimation(null, composer, 1)

                    // The size chain applies the style's padding, then the 1.0f step, then the
                    // style's height. Changing either style value therefore changes the layout as
                    // well as the drawing.
                    val modifier2 = b3_2.e(
                        b3_2.d(
                            j2_2.l(
                                j_2.b, style.padding
                            ), 1.0f
                        ), style.height
                    )

                    // Draw block is cached and rebuilt only when the animation or style changes.
                    val changed = composer.changed(transition) or composer.changed(style)
                    // Reads the composer's current slot before deciding whether the cached draw
                    // block can be reused.
                    var swip = composer.rememberedValue()
                    // The stored value is compared by identity with Composer.Empty, so only that exact
                    // instance triggers the first build.
                    if (changed || swip === Composer.Empty) {
                        // The block captures the current style and transition, so rebuilding it
                        // whenever either changes keeps drawing in step with them.
                        swip = SwitchLambda(
                            12,
                            style,
                            transition
                        )
                        // Storing the new block is what lets later compositions skip the rebuild.
                        // Without it, every execution would allocate a fresh draw block.
                        composer.updateRememberedValue(swip)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val modifier = AlphaModifiers.drawWith(modifier2, swip as Function1<Any?, Unit>)

                    s_2.a(modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val vm = payload as TordeFenHomeViewModel
                HomeScreen(vm, composer, k_2.w(1))
            }

            21 -> {
                val vm = payload as TordeFenHomeV2ViewModel
                HomeComposables.HomeScreenV2(vm, composer, k_2.w(1))
            }

            22 -> {
                val vm = payload as ApplicationCreatedViewModel
                FenveRoScaffold.ApplicationCreatedScreen(vm, composer, k_2.w(1))
            }

            23 -> {
                val vm = payload as CashAndTransfersBottomSheetViewModel
                CashAndTransfersBottomSheetContent.CashAndTransfersBottomSheetContent(vm, composer, k_2.w(1))
            }

            24 -> {
                val vm = payload as CashAndTransfersViewModel
                CashAndTransfersScreen(vm, composer, k_2.w(1))
            }

            25 -> {
                val vm = payload as DepositBoxViewModel
                DepositBoxComponents.DepositBoxScreen(vm, composer, k_2.w(1))
            }

            26 -> {
                val vm = payload as NeedUpdateViewModel
                NeedUpdateScreen.NeedUpdateContent(vm, composer, k_2.w(1))
            }

            27 -> {
                val vm = payload as IssuePolicyViewModel
                IssuePolicySheetScreen(vm, composer, k_2.w(1))
            }

            28 -> {
                val vm = payload as FenveRoViewModel
                FenveRoScreen(vm, composer, k_2.w(1))
            }

            else -> {
                // Any index outside 0 to 28, including negative ones and anything from 29 up,
                // lands here and treats payload as a VzrInsuranceViewModel.
                val vm = payload as VzrInsuranceViewModel
                VzrInsuranceComposables.VzrInsuranceScreen(vm, composer, k_2.w(1))
            }
        }
    }
}
