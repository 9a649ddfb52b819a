/*
 * Dispatches one stored value to one of many composable screens, cells or widgets, and picks the
 * target by the integer n fixed at construction. An instance is a (Composer, Int) -> Unit, so it
 * can be handed to the runtime as a restart scope. ProfitabilityDetails registers one with n = 0
 * so that recomposition comes back into it through this class. Fragment cases read the view model
 * state through the composer and then build the screen in ScreenScaffold with a
 * FragmentContentLambda. Plain model cases forward data straight to one composable. Every branch
 * casts data without checking, so data must have the type its n expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.lambdas2

import resources.ComposeResources
import app.cache.state.ComposerUtils
import fenvirix.FenviRix
import accessstate.AccessBlockingState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import balance.BalanceWidget
import binding.ViewModelBinder
import bindingmodels.ScreenViewModel
import app.gift.ui.Carousel
import carouselmodels.CarouselState
import cells.StatusCell
import colormap.NamedColors
import colors.ColorValue
import commandcollect.CommandCollector
import ru.telvoro.core.mvvm.command.CommandsQueue
import commands.CommandsSource
import composables.ComposableItem
import composemodels.ContentModel
import content.ContentBlock
import deliveryhold.DeliveryCancellationHoldScreen
import flows.Flows
import flowstate.FlowStates
import fragmentactions.FragmentCommandHandler
import kotlin.reflect.KFunction
import listitem.ItemColors
import app.brokerage.TestTagModifier
import mortgage.ApprovedTerm
import mortgage.EmployeeDiscount
import navbarcontent.NavBarContent
import navbarstate.NavBarState
import observers.StateObservers
import passportupdate.PassportUpdateOffer
import paymentdatetip.PaymentDateTip
import qrscreens.ScannerContent
import qrscreens.ScannerErrors
import qrstates.ErrorScreenState
import qrstates.ScannerViewState
import refill.RefillScreens
import refillmodels.FeatureModel
import refillmodels.SignInfoModel
import renderers.StateRenderer
import renderstate.RenderState
import routeractions.RouterAction
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import ru.telvoro.automatictemplatepaymentmobile.BelnoLorActions
import ru.telvoro.bottomnavbar.presentation.ui.fragment.BottomNavBarFragment
import ru.telvoro.gartero.presentation.model.RepositProfitabilityDetailsModel
import ru.telvoro.talsara.presentation.model.state.DeliveryCancellationHoldState
import ru.telvoro.talsara.presentation.model.state.FurtherFlowInterruptionState
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import ru.telvoro.talsara.presentation.model.state.StatusState
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.DeliveryCancellationHoldFragment
import ru.telvoro.talsara.presentation.ui.fragment.FurtherFlowInterruptionFragment
import ru.telvoro.talsara.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.talsara.presentation.ui.fragment.StatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.XSellProductsFragment
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsState
import ru.telvoro.privinia.presentation.ui.fragment.OptionPacksDetailsFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.EmployeeDiscountState
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel
import ru.telvoro.passportupdatingv2.presentation.navigation.Router
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikTipState
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorState
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4
import scaffold.ScreenScaffold
import theme.ThemeColors
import widgets.ModelContent

/**
 * Composable lambda that renders the content selected by [n] for [data].
 */
class ComposeLambda(val data: Any, val n: Int) : Function2<Composer, Int, Unit> {

    /**
     * This constructor is used when a restart scope is registered. The changed value passed here
     * is thrown away, so invoke always works from the flags the runtime passes in at call time.
     */
    constructor(data: Any, changed: Int, n: Int) : this(data, n)

    /**
     * Covers the casts from remembered Any values to function types such as (Any?) -> Unit and ()
     * -> Unit. These casts cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Unit {
        // rememberedValue returns the Composer.Empty sentinel when a slot holds nothing yet.
        // Comparing against it by identity separates first composition from a lambda stored
        // earlier.
        val empty = Composer.Empty
        // Each n expects one data type, and a mismatch makes that branch's cast throw
        // ClassCastException. Any n outside 0..28 falls to the else branch, which needs a
        // ContentBlock.
        when (n) {
            0 -> ProfitabilityDetails(
                model = data as RepositProfitabilityDetailsModel,
                composer = composer,
                changed = k_2.w(1)
            )

            1 -> {
                data as CardAlreadyWaitingFragment

                // The low two bits of changed decide skipping. For example, changed = 2 (0b10)
                // makes the first argument false, so the composer may skip. A value of 0 or 3
                // makes it true and forces the body to run. The same test guards every case that
                // does its own composer work.
                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    val uiState = FlowStates.collect(data.viewModel.state(), composer)
                    // The scaffold content is a FragmentContentLambda passed through
                    // rememberUpdatedFunction under its own fixed key. In this case the fragment
                    // comes before uiState in its arguments.
                    ScreenScaffold.show(
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(-1743402852, FragmentContentLambda(1, data, uiState), composer),
                        composer, 3072, 7
                    )
                } else {
                    // Skipping must still close the group the caller opened, so the stored slots
                    // are jumped over rather than left unread.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                data as DeliveryCancellationHoldFragment
                // The view model sits behind a holder read through .value. It is read once for
                // state and again for the event callback and the commands.
                val viewModel = data.viewModel

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // The collected value is cast to a nullable state. A null state draws nothing,
                    // but command collection below runs in both cases.
                    val state = FlowStates.collect(viewModel.value.state(), composer).value as DeliveryCancellationHoldState?

                    if (state != null) {
                        // Each branch opens a replace group with its own key, so the slot table
                        // can tell the two shapes apart when state switches between null and
                        // non-null. The empty else group keeps opens and closes balanced.
                        composer.startReplaceGroup(534308252)
                        val holdViewModel = viewModel.value
                        // The bound perform reference is rebuilt only when the view model instance
                        // differs from the one seen last time, or when nothing has been remembered
                        // yet. Otherwise the stored reference is reused, which keeps the callback
                        // identity stable across recompositions.
                        val viewModelChanged = composer.changedInstance(holdViewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === empty) {
                            onEvent = holdViewModel::perform
                            composer.updateRememberedValue(onEvent)
                        }
                        // The remembered KFunction is cast to a one-argument function type, so the
                        // screen can forward its events straight to perform.
                        DeliveryCancellationHoldScreen.show(
                            state,
                            (onEvent as KFunction<*>) as (Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(534452402)
                        composer.endReplaceGroup()
                    }

                    // Commands are collected outside the replace group above. They are therefore
                    // wired up whether or not a state has arrived yet.
                    val commands = viewModel.value.commands as CommandsQueue<*>
                    val commandsSource = CommandsSource(commands)
                    val fragmentChanged = composer.changedInstance(data)
                    var onCommand = composer.rememberedValue()
                    // The handler is remembered per fragment instance with the constant 4. A
                    // different fragment object replaces it, and an equal one reuses the stored
                    // handler.
                    if (fragmentChanged || onCommand === empty) {
                        onCommand = FragmentCommandHandler(data, 4)
                        composer.updateRememberedValue(onCommand)
                    }
                    CommandCollector.collect(commandsSource, onCommand as (Any?) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                data as FurtherFlowInterruptionFragment

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // Only a non-null state gets a scaffold here. Cases 4 to 6 instead pass their
                    // nullable state straight on.
                    val state = FlowStates.collect(data.viewModel.value.state(), composer).value as FurtherFlowInterruptionState?

                    if (state != null) {
                        composer.startReplaceGroup(-1659080361)
                        ScreenScaffold.show(
                            null, null, 0.0f,
                            ComposerUtils.rememberUpdatedFunction(-1230494711, FragmentContentLambda(3, state, data), composer),
                            composer, 3072, 7
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1658887200)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                data as PersonalDataFragment

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // The state is handed to FragmentContentLambda even when it is null. There is
                    // no empty-state branch as there is in case 3.
                    val personalDataFormState = FlowStates.collect(data.viewModel.value.state(), composer).value as PersonalDataFormState?
                    ScreenScaffold.show(
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(44241596, FragmentContentLambda(4, personalDataFormState, data), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                data as StatusFragment

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    val state = FlowStates.collect(data.viewModel.value.state(), composer).value as StatusState?
                    ScreenScaffold.show(
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(-239091012, FragmentContentLambda(5, state, data), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                data as XSellProductsFragment

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    val state = FlowStates.collect(data.viewModel.value.state(), composer).value as XSellProductsState?
                    ScreenScaffold.show(
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(423304576, FragmentContentLambda(6, state, data), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                data as AccessBlockingState
                FenviRix.FenviRixScreen(data, composer, k_2.w(1))
            }

            8 -> {
                data as OptionPacksDetailsFragment

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // Unlike cases 1 to 6, the state is read once with current() instead of going
                    // through FlowStates.collect. A null value leaves only an empty group.
                    val state = data.viewModel.value.state().current() as OptionPacksDetailsState?

                    if (state == null) {
                        composer.startReplaceGroup(1795293525)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1795293526)
                        ScreenScaffold.show(
                            null, null, 0.0f,
                            ComposerUtils.rememberUpdatedFunction(1762888120, FragmentContentLambda(10, state, data), composer),
                            composer, 3072, 7
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                data as ContentModel
                ModelContent.compose(data, composer, k_2.w(1))
            }

            10 -> {
                data as EmployeeDiscountState
                EmployeeDiscount.employeeDiscountContent(data, composer, k_2.w(1))
            }

            11 -> {
                data as ApprovedTermModel
                ApprovedTerm.ApprovedTermCard(data, composer, k_2.w(1))
            }

            12 -> {
                data as SignInfoModel
                RefillScreens.SignInfoScreen(data, composer, k_2.w(1))
            }

            13 -> {
                data as FeatureModel
                RefillScreens.FeatureItem(data, composer, k_2.w(1))
            }

            14 -> {
                data as RefillInfoEntityV4.ProductFeeEntity
                RefillScreens.FeeItem(data, composer, k_2.w(1))
            }

            15 -> {
                data as BelnoLorActions
                androidx.camera.core.e_2.p(data, composer, k_2.w(1))
            }

            16 -> {
                data as Router

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // Two click callbacks are remembered in consecutive slots. Each
                    // changedInstance and rememberedValue pair works on its own slots, so the
                    // router is compared twice and the order of the two blocks must stay fixed.
                    // RouterAction(data, 0) and RouterAction(data, 1) are rebuilt only when a
                    // different router instance arrives.
                    val routerChanged = composer.changedInstance(data)
                    var onSubmitPhotoClick = composer.rememberedValue()
                    if (routerChanged || onSubmitPhotoClick === empty) {
                        onSubmitPhotoClick = RouterAction(data, 0)
                        composer.updateRememberedValue(onSubmitPhotoClick)
                    }
                    val routerChangedAgain = composer.changedInstance(data)
                    var onMayBeLaterClick = composer.rememberedValue()
                    if (routerChangedAgain || onMayBeLaterClick === empty) {
                        onMayBeLaterClick = RouterAction(data, 1)
                        composer.updateRememberedValue(onMayBeLaterClick)
                    }
                    PassportUpdateOffer.Content(
                        onSubmitPhotoClick as () -> Unit,
                        onMayBeLaterClick as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                data as ScreenViewModel
                ViewModelBinder.BindViewModel(data, composer, k_2.w(1))
            }

            18 -> {
                data as RenderState
                StateRenderer.render(data, composer, k_2.w(1))
            }

            19 -> {
                data as PersonalLoanObvaVikTipState
                PaymentDateTip.PersonalLoanObvaVikTip(data, composer, k_2.w(1))
            }

            20 -> {
                data as RestructuringItemModel.StatusItemModel

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // The icon and all colors are resolved inside the guarded block. A skipped
                    // pass therefore leaves the previous cell as it was.
                    val leadingIcon = ComposeResources.painterResource(data.imageResId, composer, 0)
                    val backgroundColors = NamedColors.all(composer)
                    val backgroundColor = data.backgroundColor
                    val defaultBackground = ThemeColors.background(composer)
                    // The model stores a color name that is looked up in NamedColors.all. For
                    // example, if data.backgroundColor is a name missing from that map,
                    // getOrDefault returns ColorValue(defaultBackground), so containerColor
                    // becomes the theme background. The default ColorValue is built even when the
                    // name is found.
                    val containerColor = (backgroundColors.getOrDefault(backgroundColor, ColorValue(defaultBackground)) as ColorValue).value
                    val iconColors = NamedColors.all(composer)
                    val iconColorName = data.iconColor
                    val defaultIcon = ThemeColors.icon(composer)
                    // Same lookup for the icon tint, which falls back to the theme icon color for
                    // an unknown name.
                    val iconColor = (iconColors.getOrDefault(iconColorName, ColorValue(defaultIcon)) as ColorValue).value
                    val titleColor = ThemeColors.title(composer)
                    val descriptionColor = ThemeColors.description(composer)
                    // ItemColors receives its four colors by position, so changing the order here
                    // changes which part of the cell gets which color.
                    val colors = ItemColors(containerColor, titleColor, iconColor, descriptionColor)
                    val title = data.value
                    val description = data.description
                    // The fixed test tag lets UI tests find the restructuring status cell. The
                    // title and description come straight from data.value and data.description.
                    StatusCell.show(
                        TestTagModifier.tag(androidx.compose.ui.j_2.b, "restructuring_status_item_tag"),
                        null,
                        leadingIcon,
                        colors,
                        null,
                        title,
                        description,
                        null,
                        false,
                        null,
                        composer,
                        518,
                        914
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                data as BottomNavBarFragment

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // This case observes stateSource through Flows.from and StateObservers rather
                    // than FlowStates.collect. The banner state comes from NavBarState.remember
                    // and goes to NavBarContent together with the fragment and the observed state.
                    val state = StateObservers.observe(Flows.from(data.viewModel.stateSource), composer)
                    val bannerState = NavBarState.remember(composer)
                    ScreenScaffold.show(
                        null, null, 0.0f,
                        ComposerUtils.rememberUpdatedFunction(-2006645837, NavBarContent(bannerState, data, state, 10), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                data as ComposableItem
                data.Content(composer, k_2.w(1))
            }

            23 -> Carousel.CarouselScreen(data as CarouselState, composer, k_2.w(1))

            24 -> {
                data as ScannerViewState
                ScannerContent.Content(data, composer, k_2.w(1))
            }

            25 -> {
                data as ErrorScreenState
                ScannerErrors.ErrorScreen(data, composer, k_2.w(1))
            }

            26 -> {
                data as QrScannerErrorState

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // A null description is sent as an empty string, so the banner always gets a
                    // non-null text. The header is passed through unchanged.
                    ScannerErrors.ErrorBanner(data.header, data.description ?: "", composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                data as AccountBalanceWidgetState

                if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
                    // Only the Content subtype draws anything, and every other widget state
                    // produces an empty replace group. The two keys differ, so switching to or
                    // from Content replaces what the group holds.
                    if (data is AccountBalanceWidgetState.Content) {
                        composer.startReplaceGroup(1655978413)
                        BalanceWidget.BalanceContent(data, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1656029346)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                data as AccountBalanceWidgetState.Content
                // Unlike case 27, data must already be Content here. Any other
                // AccountBalanceWidgetState fails the cast.
                BalanceWidget.BalanceContent(data, composer, k_2.w(1))
            }

            else -> (data as ContentBlock).render(composer, k_2.w(1))
        }
    }
}
