/*
 * Renders one of many composable screen bodies. [screenIndex] picks the branch, and invoke
 * receives a screen-specific argument in p1 (a route, Bundle, layout scope, snackbar data or
 * Modifier), the Composer in p2 and an Int of change flags in p3. Most branches follow the same
 * path. They keep a factory lambda in the composer's remembered slot, find the current
 * ViewModelStoreOwner, and obtain a typed view model through ComposableHelpers.createFactory. They
 * then hand that view model to a screen composable. Other branches draw static text, icons or
 * overlays. Branch 20 builds and returns a Modifier instead of Unit. The casts at the top of each
 * branch throw ClassCastException when a caller passes types other than the ones that branch
 * expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package mitebex.ui

import text.TextComposables
import accruals.AccrualsDrawables
import amountchange.AmountChangeConfirmViewModel
import amountchange.AmountChangeSuccessViewModel
import dorvirix.AmountChangeConfirmKt
import dorvirix.AmountChangeSuccessKt
import cytelix.amountchange.BrisaFenChangeSuccessViewModel
import brisafen.ui.BrisaFenChangeSuccessContent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.compose6.BackgroundModifiers
import app.valvinex.ValviNexConditionsViewModel
import valvinex.ui.ValviNexConditionsUi
import valvinex.ui.TariffPointDetailsKt
import app.broker.viewmodel.ViewModelInitializer
import bundleutils.BundleParcelables
import app.carddetails7.CardViewModelFactories
import app.carddetails.presentation.CardDetailsViewModel
import app.carddetails.compose.CardDetailsScreen
import zenralor.ZenraLorDrawables
import zenralor.ZenraLorStrings
import zallelix.ui2.PromoStepsComposables
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.compose7.ChatSurface
import app.compose7.IconComposable
import app.compose7.RequestGate
import app.clientdetail.ClientDetailViewModel
import app.ui.compose15.ClientDetailScreen
import composehelpers.ComposableHelpers
import app.viewmodel.extras.EmptyCreationExtras
import dashboard.OperationsDashboardScreens
import cytelix.presentation.CyteLixForceUpdateViewModel
import ui.forceupdate.ForceUpdateComposables
import formatting.StringFormatter
import app.mapper6.ReceiverFunctionAdapter
import graphics.ColorValue
import graphics.ShapeValues
import app.coroutines5.FeatureLambdaDispatcher
import app.common.util.CommonFactories
import app.compose.host.ComposeLocalsHolder
import app.map.filters.FilterScreenKt
import app.map2.MapViewModel
import app.delivery.mapsheet.MapScaffoldKt
import app.bundle.BundleFactory
import privilege.details.presentation.ApplicationCreatedViewModel
import privilege.details.presentation.ValviNexIssuePolicyViewModel
import privilege.details.presentation.NeedUpdateViewModel
import app.navigation.routes5.ApplicationCreatedRoute
import app.navigation.routes5.ValviNexConditionsRoute
import app.navigation.routes5.ValviNexPolicyIssue
import app.navigation.routes5.ValviNexTariffPointDetails
import app.navigation.routes5.NeedUpdateRoute
import privilegeui.IssuePolicySheetScreenKt
import fenvero.ui.NeedUpdateScreen
import fenvero.ui.FenveRoScaffold
import melvolio.personalinfo.ProcurationCardCheckViewModel
import melvolio.personalinfo.RefuseProcurationCardViewModel
import belbevik.ui.ProcurationCardComposables
import belbevik.ui.RefuseProcurationCardComposables
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel
import app.receipt.compose.C2CReceiptSelectionUi
import app.state3.InitializerRegistry
import app.utils.StringResources
import pelbezo.mock.MockRouteFunction
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState
import app.salaryaccount3.SalaryAccountStringIds
import valnovia.documents.ScreenLambdas
import graphics.modifiers.AlphaModifiers
import shapes.ShapeTokens
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellKt
import app.ui.colors.SquircleTextModel
import brideren.StatusItemIllustration
import app.brinolin.strategy.AllaTorViewModel
import event.dispatch.AllaTorScreens
import tariffs.presentation.ValdeTorViewModel
import tariffs.presentation.ValdeTorViewModel2
import app.tariffs.ui.TariffInfoKt
import tariffsui.TariffsContent
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import app.ui.resources.CyteLixComponents
import app.velrino.CyteLixViewModel
import routes.AmountChangeConfirmRoute
import routes.AmountChangeSuccess
import routes.BrisaFenChangeSuccessRoute
import routes.ClientDetailRoute
import routes.DispatchLambda
import routes.ForceUpdateRoute
import routes.OperationRouteHolder
import routes.RequestWithdrawalAmountRoute
import app.cydavex.CyteLixScreenKt
import app.compose9.ViewModelStoreOwners
import app.compose.support.ComposeSupportHelpers
import cytelix.RequestWithdrawalAmountPresenter
import app.operations.ui.RequestWithdrawalAmountContent

/**
 * Composable content lambdas of several screens; [screenIndex] selects which one runs.
 */
class ScreenContent(val screenIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shows the force-update screen for branch 28. The factory lambda is created on the first
     * composition of this slot and reused afterwards, because nothing here tells the composer to
     * rebuild it. The view model is then looked up in the nearest ViewModelStoreOwner and passed
     * to ForceUpdateComposables.ForceUpdateScreen with zero as its final Int argument.
     */
    private fun renderViewModelScreen(route: ForceUpdateRoute, composer: Composer, switchHint: Any?): Any? {
        // On the first composition of this slot, rememberedValue returns Composer.Empty. On later
        // compositions it returns whatever updateRememberedValue stored, so the factory object
        // stays the same across recompositions.
        var localFactoryComposition = composer.rememberedValue()
        if (localFactoryComposition == Composer.Empty) {
            localFactoryComposition = OperationsDashboardScreens(18)
            // Storing the lambda is what makes the Empty check false next time. Without it, a new
            // factory would be built on every recomposition.
            composer.updateRememberedValue(localFactoryComposition)
        }
        val factory = localFactoryComposition as Function1<Any?, Any?>
        // When the composition provides no owner, rendering stops here with IllegalStateException
        // and no screen is drawn.
        val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view model is requested by class. The helper returns Any?, so the result is cast to
        // the concrete view model type before it reaches the screen.
        ForceUpdateComposables.ForceUpdateScreen(
            ComposeSupportHelpers.obtainViewModel(
                CyteLixForceUpdateViewModel::class,
                finishCall,
                null,
                ComposableHelpers.createFactory(
                    CyteLixForceUpdateViewModel::class.java,
                    InitializerRegistry(2),
                    factory
                ),
                if (finishCall is HasDefaultViewModelProviderFactory) {
                    finishCall.defaultViewModelCreationExtras
                } else {
                    EmptyCreationExtras.EMPTY
                },
                composer
            ) as CyteLixForceUpdateViewModel,
            composer,
            0
        )
        return Unit
    }

    /**
     * Dispatches on screenIndex. Every branch casts p2 to Composer and p3 to Int. Branch 20
     * returns the Modifier it builds, and every other branch returns Unit once it has emitted its
     * UI.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 through 28 have their own branches. Any other value, including a negative one,
        // falls into the else branch and is treated as a RequestWithdrawalAmountRoute screen.
        when (screenIndex) {
            0 -> {
                // Branch 0 has no skip check, so it draws the status text every time it is
                // invoked. p3 is still cast, so a non-Int value fails even though the flags are
                // not read.
                val snackbarData = p1 as SnackbarData
                val composer = p2 as Composer
                val p3Int = p3 as Int
                // Passes a value taken from the snackbar data to the animated status text, with
                // zero as the final Int argument.
                MiteBexComposables.AnimatedStatusText(snackbarData.b(), composer, 0)
                return Unit
            }

            1 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The first argument is false only when bits 1 and 16 of the flags read exactly
                // 16. For example, flags 16 gives 16 and 0x11 = 16, which is false, while flags 17
                // gives 17 and flags 0 gives 0, both true. The composer decides whether to run,
                // using that value and bit 1. When it declines, the else branch skips the group
                // and the earlier content stays.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // stepTitles holds integer-convertible values that become string resource ids
                    // for the cell titles.
                    val titles = PromoStepsComposables.stepTitles
                    var index = 0
                    // Exactly three cells are drawn. A stepTitles with fewer than three entries
                    // throws IndexOutOfBoundsException, and entries past the third are ignored.
                    while (index < 3) {
                        // The stored value is converted to an Int and later used as a resource id
                        // for StringResources.getString, so it must name an existing string.
                        val stepNumber = titles[index].toInt()
                        // The squircle shows a one-based position rather than the title value:
                        // index 0 shows "1" and index 2 shows "3".
                        val displayNumber = (index + 1).toString()
                        // The four colors are read from the composer on each pass of the loop. All
                        // three cells therefore get the same theme colors, and they follow theme
                        // changes on recomposition.
                        val fill = ColorTokens.fillColor(composer)
                        val stroke = ColorTokens.strokeColor(composer)
                        val text = ColorTokens.textColor(composer)
                        val innerFill = ColorTokens.innerFillColor(composer)
                        // Puts the position text and the four colors into the squircle model. The
                        // remaining arguments are passed through unchanged.
                        val squircleContent = SquircleTextModel(
                            displayNumber,
                            DefaultViennaSquircleColors(fill, text, stroke, innerFill),
                            null,
                            null,
                            28
                        )
                        // Resolves the step title through the composer so that it follows the
                        // current configuration's resources.
                        val title = StringResources.getString(composer, stepNumber)
                        // Each cell pairs the numbered squircle with a title-first text block. The
                        // two trailing Ints are forwarded as they are.
                        SquircleCellKt.ViennaSquircleCell(
                            squircleContent,
                            TitleFirstContent(TextValue(title), null),
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            384,
                            1016
                        )
                        // Without this increment the while loop would never end, and composition
                        // would hang on the first cell.
                        index++
                    }
                } else {
                    // Reached when the composer reports nothing to recompute. No cells are
                    // emitted, and the previously composed cells are kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Same skip rule as branch 1: the first argument is false only when the flags
                // masked with 0x11 equal 16.
                if (composer.shouldExecute((flags and 0x11) != 16 || 0 != 0, flags and 1)) {
                    // Branch 2 draws a single title whose text comes from the salary-account
                    // update-personal-data string.
                    val text = StringResources.getString(composer, SalaryAccountStringIds.salaryaccount_confirm_update_personal_data_title)
                    // consume reads the typography currently provided through
                    // LocalViennaTypography. The cast fails if that local holds another type. Only
                    // its title style is used.
                    val textStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
                    // The modifier is built from Modifier with 24f. The zeros, nulls and two
                    // trailing Ints are passed as given, and the text color argument is 0L.
                    TextComposables.text(
                        text,
                        j2_2.m(Modifier, 24f),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        textStyle,
                        composer,
                        48,
                        508
                    )
                } else {
                    // When skipped, the title from the previous composition remains on screen.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 3 repeats branch 2's structure and skip rule. The only difference is the
                // string resource it shows.
                if (composer.shouldExecute((flags and 0x11) != 16 || 0 != 0, flags and 1)) {
                    // Shows the statement-reason title instead of the update-personal-data title.
                    val text = StringResources.getString(composer, SalaryAccountStringIds.salaryaccount_statement_reason_title)
                    val textStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
                    TextComposables.text(
                        text,
                        j2_2.m(Modifier, 24f),
                        0L,
                        0,
                        0,
                        0,
                        null,
                        null,
                        textStyle,
                        composer,
                        48,
                        508
                    )
                } else {
                    // When skipped, the earlier reason title remains and no string or typography
                    // lookup happens.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Branch 4 forwards only the route's details to the tariff-point screen. There is
                // no skip check and no remembered state, so every invocation redraws with the
                // details it receives.
                val route = p1 as ValviNexTariffPointDetails
                val composer = p2 as Composer
                val flags = p3 as Int
                TariffPointDetailsKt.tariffPointDetails(route.details, composer, 0)
                return Unit
            }

            5 -> {
                val valviNexPolicyIssue = p1 as ValviNexPolicyIssue
                val composer = p2 as Composer
                var flags = p3 as Int
                // Record whether the route argument changed since the last composition.
                if ((flags and 6) == 0) {
                    // The comparison is chosen by bit 8 of the flags. With bit 8 clear, changed
                    // compares the route with the stored one. With bit 8 set, changedInstance is
                    // used instead.
                    val routeChanged = if ((flags and 8) == 0) {
                        composer.changed(valviNexPolicyIssue)
                    } else {
                        composer.changedInstance(valviNexPolicyIssue)
                    }
                    // Worked example: flags 0 with an unchanged route becomes 2, and with a
                    // changed route becomes 4. When the caller already set bit 2 or 4, this block
                    // is skipped and its value is trusted.
                    flags = flags or if (routeChanged) 4 else 2
                }
                // Among bits 1, 2 and 16, the first argument is false only for exactly 16 plus 2.
                // For example, 18 and 0x13 = 18, which is false. 20 gives 16 and 19 gives 19, both
                // true.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // True when the masked flags read exactly 4, meaning changed with bits 2 and 8
                    // clear, or when bit 8 is set and changedInstance reports a new route.
                    // Example: 4 is true, 2 is false, and 10 gives 10, which falls back to the
                    // instance check.
                    val shouldUpdateCache = (flags and 0xe) == 4 ||
                        ((flags and 8) != 0 && composer.changedInstance(valviNexPolicyIssue))
                    var factoryComposition = composer.rememberedValue()
                    // A new route means a new factory is built around it, so the next view model
                    // created through this factory sees the current route rather than the first
                    // one.
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        // The factory captures the whole ValviNexPolicyIssue route object together
                        // with the fixed selector 15.
                        factoryComposition = FeatureLambdaDispatcher(
                            valviNexPolicyIssue,
                            15
                        )
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    // The owner is read after the factory is settled. A missing owner throws
                    // before any view model lookup.
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The issue-policy sheet receives the resolved view model and zero flags. The
                    // route itself reaches the screen only through the factory.
                    IssuePolicySheetScreenKt.IssuePolicySheetScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            ValviNexIssuePolicyViewModel::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                ValviNexIssuePolicyViewModel::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as ValviNexIssuePolicyViewModel,
                        composer,
                        0
                    )
                } else {
                    // On a skip, neither the factory nor the owner is touched, so no view model
                    // lookup happens in this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val valviNexConditionsRoute = p1 as ValviNexConditionsRoute
                val composer = p2 as Composer
                var flags = p3 as Int
                // This branch handles flags and the factory cache like index 5, but for
                // ValviNexConditionsRoute.
                if ((flags and 6) == 0) {
                    val routeChanged = if ((flags and 8) == 0) {
                        composer.changed(valviNexConditionsRoute)
                    } else {
                        composer.changedInstance(valviNexConditionsRoute)
                    }
                    // With an unchanged route and flags 0, the flags become 2. Under the later
                    // 0x13 test this still allows execution unless bit 16 is also set.
                    flags = flags or if (routeChanged) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val shouldUpdateCache = (flags and 0xe) == 4 ||
                        ((flags and 8) != 0 && composer.changedInstance(valviNexConditionsRoute))
                    var factoryComposition = composer.rememberedValue()
                    // Rebuilt either on the first composition or when the conditions route
                    // changed, so the captured route is never older than the last detected change.
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        factoryComposition = FeatureLambdaDispatcher(
                            valviNexConditionsRoute,
                            14
                        )
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The conditions screen gets its view model only. As in branch 5, the route
                    // reaches it only through the remembered factory.
                    ValviNexConditionsUi.ValviNexConditionsScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            ValviNexConditionsViewModel::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                ValviNexConditionsViewModel::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as ValviNexConditionsViewModel,
                        composer,
                        0
                    )
                } else {
                    // On a skip, the previously composed conditions screen is kept, and neither
                    // the remembered factory nor the view model lookup is touched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val route = p1 as NeedUpdateRoute
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 7 has no skip check and no key for its factory. The ScreenLambdas(6)
                // instance made on the first composition is reused for the lifetime of this slot.
                var factoryComposition = composer.rememberedValue()
                if (factoryComposition == Composer.Empty) {
                    factoryComposition = ScreenLambdas(6)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                // Missing owner means IllegalStateException, so this branch can only run under a
                // host that provides LocalViewModelStoreOwner.
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The need-update screen is driven entirely by the view model found in the owner's
                // store.
                NeedUpdateScreen.renderFromViewModel(
                    ComposeSupportHelpers.obtainViewModel(
                        NeedUpdateViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            NeedUpdateViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as NeedUpdateViewModel,
                    composer,
                    0
                )
                return Unit
            }

            8 -> {
                val route = p1 as ApplicationCreatedRoute
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 8 follows the same unkeyed remember-once path as branch 7, with
                // ScreenLambdas(7) as the factory.
                var factoryComposition = composer.rememberedValue()
                if (factoryComposition == Composer.Empty) {
                    factoryComposition = ScreenLambdas(7)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Passes the application-created view model to the scaffold together with zero
                // flags.
                FenveRoScaffold.FenveRoScaffoldWithViewModel(
                    ComposeSupportHelpers.obtainViewModel(
                        ApplicationCreatedViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            ApplicationCreatedViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as ApplicationCreatedViewModel,
                    composer,
                    0
                )
                return Unit
            }

            9 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // ComposableHelpers.bundleChanged receives the flags, the bundle and the name
                // "bundle". A true result forces the factory to be rebuilt, so that it captures
                // the new bundle.
                val p1Changed = ComposableHelpers.bundleChanged(flags, bundle, "bundle", composer, bundle)
                var factoryComposition = composer.rememberedValue()
                if (p1Changed || factoryComposition == Composer.Empty) {
                    // ViewModelInitializer receives the fixed selector 6 and the current bundle. A
                    // bundle change therefore reaches the factory, not the previous lookup result.
                    factoryComposition = ViewModelInitializer(6, bundle)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The info bottom sheet gets the ValdeTorViewModel, and BaseViewModel.`$stable` is
                // passed where the other branches pass 0.
                TariffInfoKt.InfoBottomSheetHost(
                    ComposeSupportHelpers.obtainViewModel(
                        ValdeTorViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            ValdeTorViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as ValdeTorViewModel,
                    composer,
                    BaseViewModel.`$stable`
                )
                return Unit
            }

            10 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // The tariffs type is read as a Parcelable under "tariffsTypeBundleKey". A missing
                // key or a value of another class gives null, which is turned into
                // IllegalArgumentException, so this screen requires that argument.
                val bundleValue = BundleParcelables.getParcelable(
                    bundle,
                    "tariffsTypeBundleKey",
                    TariffsType::class.java
                ) as TariffsType? ?: throw IllegalArgumentException("Required value was null.")
                // Keyed by instance identity. An equal but newly created TariffsType still counts
                // as changed and rebuilds the factory.
                val bundleValueChanged = composer.changedInstance(bundleValue)
                var factoryComposition = composer.rememberedValue()
                if (bundleValueChanged || factoryComposition == Composer.Empty) {
                    // The factory captures the tariffs type with the selector 24 instead of
                    // capturing the whole bundle.
                    factoryComposition = FeatureLambdaDispatcher(
                        bundleValue,
                        24
                    )
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The view model is kept in a local because both the state read and the callback
                // below need the same instance.
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    ValdeTorViewModel2::class,
                    finishCall,
                    null,
                    ComposableHelpers.createFactory(
                        ValdeTorViewModel2::class.java,
                        InitializerRegistry(2),
                        factory
                    ),
                    if (finishCall is HasDefaultViewModelProviderFactory) {
                        finishCall.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras.EMPTY
                    },
                    composer
                ) as ValdeTorViewModel2
                // LiveData state is observed through the composer, so a new value schedules
                // recomposition. A null value, for example before the first emission, throws
                // IllegalArgumentException instead of rendering.
                val state = CommonFactories.rememberLiveDataState(viewModel.state(), composer).value as ValdeTorUiState?
                    ?: throw IllegalArgumentException("Required value was null.")
                // The event callback is rebuilt only when the view model instance changes. A new
                // state value alone leaves the remembered callback in place.
                val viewModelChanged = composer.changedInstance(viewModel)
                var callbackComposition = composer.rememberedValue()
                if (viewModelChanged || callbackComposition == Composer.Empty) {
                    // The string is the JVM descriptor of perform(ValdeTorEvent) returning
                    // void. It names the method that the callback invokes on viewModel.
                    val function = MockRouteFunction(
                        1,
                        viewModel,
                        ValdeTorViewModel2::class.java,
                        "perform",
                        "perform(Lru/telvoro/valdetor/presentation/model/ValdeTorEvent;)V",
                        0,
                        28
                    )
                    composer.updateRememberedValue(function)
                    // The local is updated as well as the slot, so the first composition uses the
                    // new callback at once rather than the Empty marker.
                    callbackComposition = function
                }
                val onEvent = callbackComposition as Function1<Any?, Any?>
                // TariffsContent receives the current non-null state and the remembered event
                // callback, so events go to the same view model that produced the state.
                TariffsContent.render(state, onEvent, composer, 0)
                return Unit
            }

            11 -> {
                val titleText = p1 as String
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 11 uses the 0x11 skip rule: flags 16 gives false, and 0 or 17 gives true.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Loads the percent drawable through the composer, with 0 as the flags
                    // argument.
                    val icon = BundleFactory.loadPainter(AccrualsDrawables.accruals_by_id_percent, composer, 0)
                    val tint = ColorValue.defaultTint
                    // Draws the painter with Modifier and the default tint. The second argument is
                    // null, and the trailing Ints are forwarded unchanged.
                    IconComposable.icon(
                        icon,
                        null,
                        Modifier,
                        tint,
                        composer,
                        3512,
                        0
                    )
                } else {
                    // On a skip, the icon from the previous composition stays and no painter is
                    // loaded.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // StringFormatter.rememberedValue receives the flags, the bundle and the name
                // "it". Its result is checked against Composer.Empty in the same way as a plain
                // rememberedValue read.
                var factoryComposition = StringFormatter.rememberedValue(flags, bundle, "it", composer)
                if (factoryComposition == Composer.Empty) {
                    // On Empty, a ScreenLambdas(21) factory is created and stored. Unlike branches
                    // 9, 13 and 16, the bundle is not captured here.
                    factoryComposition = ScreenLambdas(21)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The procuration-card check screen gets its view model from the nearest owner,
                // with zero flags.
                ProcurationCardComposables.ProcurationCardScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        ProcurationCardCheckViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            ProcurationCardCheckViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as ProcurationCardCheckViewModel,
                    composer,
                    0
                )
                return Unit
            }

            13 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 13 mirrors branch 9. The bundle change check decides whether the factory
                // is rebuilt around the new bundle.
                val p1Changed = ComposableHelpers.bundleChanged(flags, bundle, "bundle", composer, bundle)
                var factoryComposition = composer.rememberedValue()
                if (p1Changed || factoryComposition == Composer.Empty) {
                    // Captures the bundle with the selector 7 for the refuse-procuration-card view
                    // model.
                    factoryComposition = ViewModelInitializer(7, bundle)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Renders the refusal screen from the resolved view model. The bundle reaches it
                // only through the factory.
                RefuseProcurationCardComposables.RefuseProcurationCardScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        RefuseProcurationCardViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            RefuseProcurationCardViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as RefuseProcurationCardViewModel,
                    composer,
                    0
                )
                return Unit
            }

            14 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // Instead of the nearest ViewModelStoreOwner, branch 14 takes the value of
                // ComposeLocalsHolder.localStateProvider and casts it to ComponentActivity. Any
                // other value throws ClassCastException.
                val finishCall = composer.consume(ComposeLocalsHolder.localStateProvider) as ComponentActivity
                var factoryComposition = composer.rememberedValue()
                if (factoryComposition == Composer.Empty) {
                    // Remembered once with no key. A new bundle does not rebuild this factory.
                    factoryComposition = ScreenLambdas(22)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                // MapViewModel is requested with the activity as owner and the activity's own
                // default extras. No HasDefaultViewModelProviderFactory check is needed, because
                // ComponentActivity implements that interface.
                FilterScreenKt.FilterPanel(
                    ComposeSupportHelpers.obtainViewModel(
                        MapViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            MapViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        finishCall.defaultViewModelCreationExtras,
                        composer
                    ) as MapViewModel,
                    composer,
                    0
                )
                return Unit
            }

            15 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The failure illustration uses the same 0x11 skip rule as the other ColumnScope
                // branches.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Title and subtitle both come from the card-delivery release-failure strings.
                    val title = StringResources.getString(composer, ZenraLorStrings.card_delivery_tracking_release_failure_title)
                    val description = StringResources.getString(composer, ZenraLorStrings.card_delivery_tracking_release_failure_subtitle)
                    // The illustration receives the failure drawable, a modifier built with 24f in
                    // its fourth position, and the two texts. The later nulls and 0L are passed as
                    // given.
                    StatusItemIllustration(
                        BundleFactory.loadPainter(ZenraLorDrawables.card_delivery_tracking_release_faillure, composer, 0),
                        j2_2.q(Modifier, 0.0f, 0.0f, 0.0f, 24f, 7),
                        title,
                        description,
                        null,
                        0L,
                        null,
                        composer,
                        56,
                        240
                    )
                } else {
                    // On a skip, the earlier illustration is kept and no strings or painter are
                    // loaded.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 16 keys its factory the same way as branches 9 and 13, using the bundle
                // change check with the name "bundle".
                val p1Changed = ComposableHelpers.bundleChanged(flags, bundle, "bundle", composer, bundle)
                var factoryComposition = composer.rememberedValue()
                if (p1Changed || factoryComposition == Composer.Empty) {
                    // Captures the bundle with the selector 8 for the AllaTor view model.
                    factoryComposition = ViewModelInitializer(8, bundle)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The about screen is rendered from the view model resolved in the nearest owner's
                // store.
                AllaTorScreens.renderAboutScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        AllaTorViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            AllaTorViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as AllaTorViewModel,
                    composer,
                    0
                )
                return Unit
            }

            17 -> {
                val requestGate = p1 as RequestGate
                val composer = p2 as Composer
                val flags = p3 as Int
                var shifted = flags
                // The request gate is compared only with changed, never by instance. Flags 0
                // become 4 when the gate differs and 2 when it does not.
                if ((flags and 6) == 0) {
                    val situationallyStable = if (composer.changed(requestGate)) 4 else 2
                    shifted = flags or situationallyStable
                }
                // Example: shifted 18 gives 18 and 0x13 = 18, which is false, so the composer may
                // skip. Shifted 4 gives 0, which is true, so the surface runs.
                if (composer.shouldExecute((shifted and 0x13) != 18 || 0 != 0, shifted and 1)) {
                    // ChatSurface receives the gate, two nulls and the flags masked with 14,
                    // followed by 6.
                    ChatSurface.render(
                        requestGate,
                        null,
                        null,
                        composer,
                        shifted and 14,
                        6
                    )
                } else {
                    // Skipping here leaves the chat surface as previously composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // The scrim base color is taken at 0.7 alpha. The overlay therefore dims the
                // content behind it without hiding it fully.
                val overlayColor = ColorValue.withAlpha(ColorValue.scrimBase, 0.7f)
                // The background modifier applies the translucent color clipped to
                // ShapeValues.backgroundShape.
                val withOverlay = BackgroundModifiers.background(b3_2.c, overlayColor, ShapeValues.backgroundShape)
                // Emits the overlay with the composed modifier and 6 as the flags. There is no
                // skip check, so it is redrawn on every invocation.
                androidx.compose.foundation.layout.s_2.a(withOverlay, composer, 6)
                return Unit
            }

            19 -> {
                val snackbarData = p1 as SnackbarData
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 19 forwards a value taken from the snackbar data to the map scaffold's
                // message display, with no skip check.
                MapScaffoldKt.showMessage(snackbarData.b(), composer, 0)
                return Unit
            }

            20 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val flags = p3 as Int
                // The replace group must be closed by endReplaceGroup before the branch returns.
                // An early return between the two calls would leave the composer's group stack
                // unbalanced.
                composer.startReplaceGroup(-2081867924)
                // The shadow color is ColorTokens.shadowBase at 0.14 alpha.
                val shadowColor = ColorValue.withAlpha(ColorTokens.shadowBase, 0.14f)
                // 48f is passed for both dimensions, so the result is square.
                val size = 48f
                // Because of then, the caller's modifier comes first and this background and
                // shadow chain is appended after it.
                val background = modifier.then(
                    BackgroundModifiers.background(
                        AlphaModifiers.shadow(
                            b3_2.o(Modifier, size, size),
                            16f,
                            ShapeTokens.shadowShape,
                            false,
                            0L,
                            shadowColor,
                            12
                        ),
                        ColorTokens.surfaceColor(composer),
                        ShapeValues.backgroundShape
                    )
                )
                composer.endReplaceGroup()
                // Unlike every other branch, this one hands a Modifier back to its caller, and
                // nothing is emitted directly.
                return background
            }

            21 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 21 keys the factory on bundle identity with changedInstance. It does not
                // go through ComposableHelpers.bundleChanged.
                val bundleChanged = composer.changedInstance(bundle)
                var factoryComposition = composer.rememberedValue()
                if (bundleChanged || factoryComposition == Composer.Empty) {
                    // Captures the bundle with the selector 9 for CardDetailsViewModel.
                    factoryComposition = ViewModelInitializer(9, bundle)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val viewModel = ComposeSupportHelpers.obtainViewModel(
                    CardDetailsViewModel::class,
                    finishCall,
                    null,
                    ComposableHelpers.createFactory(
                        CardDetailsViewModel::class.java,
                        InitializerRegistry(2),
                        factory
                    ),
                    if (finishCall is HasDefaultViewModelProviderFactory) {
                        finishCall.defaultViewModelCreationExtras
                    } else {
                        EmptyCreationExtras.EMPTY
                    },
                    composer
                ) as CardDetailsViewModel
                // Card state comes from the view model's LiveData. A null current value throws
                // IllegalArgumentException, so the screen only renders once state exists.
                val state = CommonFactories.rememberLiveDataState(viewModel.state(), composer).value as CardDetailsState?
                    ?: throw IllegalArgumentException("Required value was null.")
                // External widgets, common actions and the share-button setting are read from
                // CardViewModelFactories.component(), which is called once for each value.
                val externalWidgets: ExternalWidgets = CardViewModelFactories.component().externalWidgets
                val actions: CardDetailsCommonActions = CardViewModelFactories.component().commonActions
                val showShareAppButton = CardViewModelFactories.component().settings().isEnabled()
                // The entry point must be stored as a String under "bundleKeyEntryPoint". A
                // missing key or another type produces IllegalArgumentException with the key in
                // its message.
                val entryPoint = bundle.get("bundleKeyEntryPoint") as? String
                    ?: throw IllegalArgumentException("No value found by key: bundleKeyEntryPoint. Check argument KEY and value type")
                // The view model's commands are passed through unchanged. The screen gets this
                // object, not a copy taken from state.
                val commands = viewModel.commands
                val viewModelChanged = composer.changedInstance(viewModel)
                var callbackComposition = composer.rememberedValue()
                // The callback is rebuilt only when the card view model instance changes, so the
                // screen keeps a stable lambda across state updates.
                if (viewModelChanged || callbackComposition == Composer.Empty) {
                    // The adapter receives the arity 1, the receiver, its class, the method name
                    // "perform" and the descriptor of perform taking a CardDetailsEvent and
                    // returning void, followed by 0 and 16.
                    val function = ReceiverFunctionAdapter(
                        1,
                        viewModel,
                        CardDetailsViewModel::class.java,
                        "perform",
                        "perform(Lru/telvoro/carddetailsv2/presentation/model/CardDetailsEvent;)V",
                        0,
                        16
                    )
                    composer.updateRememberedValue(function)
                    callbackComposition = function
                }
                val onEvent = callbackComposition as Function1<Any?, Any?>
                // Everything resolved above goes to the card details screen in one call, and
                // 262144 is passed as its flags.
                CardDetailsScreen.CardDetailsScreen(
                    state,
                    externalWidgets,
                    actions,
                    showShareAppButton,
                    entryPoint,
                    commands,
                    onEvent,
                    composer,
                    262144
                )
                return Unit
            }

            22 -> {
                val bundle = p1 as Bundle
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 22 passes the name "arguments" to ComposableHelpers.bundleChanged.
                // Otherwise its keying matches branches 9, 13 and 16.
                val p1Changed = ComposableHelpers.bundleChanged(flags, bundle, "arguments", composer, bundle)
                var factoryComposition = composer.rememberedValue()
                if (p1Changed || factoryComposition == Composer.Empty) {
                    // Captures the bundle with the selector 10 for the C2C receipt selection view
                    // model.
                    factoryComposition = ViewModelInitializer(10, bundle)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The receipt selection screen receives only its view model and zero flags.
                C2CReceiptSelectionUi.showScreen(
                    ComposeSupportHelpers.obtainViewModel(
                        C2CReceiptSelectionViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            C2CReceiptSelectionViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as C2CReceiptSelectionViewModel,
                    composer,
                    0
                )
                return Unit
            }

            23 -> {
                val route = p1 as OperationRouteHolder
                val composer = p2 as Composer
                val flags = p3 as Int
                // Branch 23 remembers an OperationsDashboardScreens(17) factory once, with no key.
                // The route is not part of the factory.
                var factoryComposition = composer.rememberedValue()
                if (factoryComposition == Composer.Empty) {
                    factoryComposition = OperationsDashboardScreens(17)
                    composer.updateRememberedValue(factoryComposition)
                }
                val factory = factoryComposition as Function1<Any?, Any?>
                val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The host receives the view model plus the dependencies from
                // CyteLixComponents.INSTANCE.cyteLixComponent2, read on every invocation.
                CyteLixScreenKt.CyteLixHost(
                    ComposeSupportHelpers.obtainViewModel(
                        CyteLixViewModel::class,
                        finishCall,
                        null,
                        ComposableHelpers.createFactory(
                            CyteLixViewModel::class.java,
                            InitializerRegistry(2),
                            factory
                        ),
                        if (finishCall is HasDefaultViewModelProviderFactory) {
                            finishCall.defaultViewModelCreationExtras
                        } else {
                            EmptyCreationExtras.EMPTY
                        },
                        composer
                    ) as CyteLixViewModel,
                    CyteLixComponents.INSTANCE.cyteLixComponent2.dependencies(),
                    composer,
                    0
                )
                return Unit
            }

            24 -> {
                val route = p1 as AmountChangeConfirmRoute
                val composer = p2 as Composer
                val flags = p3 as Int
                var shifted = flags
                // The route is compared only with changed, so bit 8 of the incoming flags does not
                // switch to an instance check in this branch.
                if ((flags and 6) == 0) {
                    val situationallyStable = if (composer.changed(route)) 4 else 2
                    shifted = flags or situationallyStable
                }
                if (composer.shouldExecute((shifted and 0x13) != 18, shifted and 1)) {
                    // The factory is rebuilt only when the masked value is exactly 4. Example:
                    // shifted 4 rebuilds, while 2, 12 and 10 reuse the stored factory.
                    val shouldUpdateCache = (shifted and 0xe) == 4
                    var factoryComposition = composer.rememberedValue()
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        // DispatchLambda captures the confirm route with the selector 0.
                        factoryComposition = DispatchLambda(route, 0)
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The confirm screen receives its view model with zero flags. The route
                    // reaches it only through the factory.
                    AmountChangeConfirmKt.AmountChangeConfirmScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            AmountChangeConfirmViewModel::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                AmountChangeConfirmViewModel::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as AmountChangeConfirmViewModel,
                        composer,
                        0
                    )
                } else {
                    // When skipped, the factory is not rebuilt and no view model lookup occurs.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val route = p1 as ClientDetailRoute
                val composer = p2 as Composer
                val flags = p3 as Int
                var shifted = flags
                if ((flags and 6) == 0) {
                    // ClientDetailRoute gets the same changed-only comparison as branch 24. Flags
                    // 0 become 4 on a change and 2 otherwise.
                    val situationallyStable = if (composer.changed(route)) 4 else 2
                    shifted = flags or situationallyStable
                }
                if (composer.shouldExecute((shifted and 0x13) != 18, shifted and 1)) {
                    // Same exact-4 rule as branch 24: shifted 4 rebuilds the factory and any other
                    // masked value keeps it.
                    val shouldUpdateCache = (shifted and 0xe) == 4
                    var factoryComposition = composer.rememberedValue()
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        // DispatchLambda captures the client route with the selector 5.
                        factoryComposition = DispatchLambda(route, 5)
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The client detail content is driven by the view model obtained from the
                    // nearest owner.
                    ClientDetailScreen.ClientDetailContent(
                        ComposeSupportHelpers.obtainViewModel(
                            ClientDetailViewModel::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                ClientDetailViewModel::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as ClientDetailViewModel,
                        composer,
                        0
                    )
                } else {
                    // Skipping keeps the previously composed client detail content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val route = p1 as AmountChangeSuccess
                val composer = p2 as Composer
                val flags = p3 as Int
                var shifted = flags
                if ((flags and 6) == 0) {
                    // Unlike branches 24, 25 and 27, this branch checks bit 8 and uses instance
                    // comparison when it is set, as branches 5 and 6 do.
                    val routeChanged = if ((flags and 8) == 0) {
                        composer.changed(route)
                    } else {
                        composer.changedInstance(route)
                    }
                    val situationallyStable = if (routeChanged) 4 else 2
                    shifted = flags or situationallyStable
                }
                if (composer.shouldExecute((shifted and 0x13) != 18, shifted and 1)) {
                    // Example: shifted 4 rebuilds. Shifted 10 asks changedInstance and rebuilds
                    // only for a new route object. Shifted 2 reuses the stored factory.
                    val shouldUpdateCache = (shifted and 0xe) == 4 ||
                        ((shifted and 8) != 0 && composer.changedInstance(route))
                    var factoryComposition = composer.rememberedValue()
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        // DispatchLambda captures the success route with the selector 10.
                        factoryComposition = DispatchLambda(route, 10)
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The amount-change success screen receives its view model and zero flags.
                    AmountChangeSuccessKt.AmountChangeSuccessScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            AmountChangeSuccessViewModel::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                AmountChangeSuccessViewModel::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as AmountChangeSuccessViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val route = p1 as BrisaFenChangeSuccessRoute
                val composer = p2 as Composer
                val flags = p3 as Int
                var shifted = flags
                if ((flags and 6) == 0) {
                    // The BrisaFen success route uses the changed-only comparison, as in branch
                    // 24.
                    val situationallyStable = if (composer.changed(route)) 4 else 2
                    shifted = flags or situationallyStable
                }
                if (composer.shouldExecute((shifted and 0x13) != 18, shifted and 1)) {
                    // Exact-4 rebuild rule, so only a detected change with bits 2 and 8 clear
                    // replaces the stored factory.
                    val shouldUpdateCache = (shifted and 0xe) == 4
                    var factoryComposition = composer.rememberedValue()
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        // DispatchLambda captures the route with the selector 3.
                        factoryComposition = DispatchLambda(route, 3)
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The success content is rendered from the resolved view model with zero
                    // flags.
                    BrisaFenChangeSuccessContent.Screen(
                        ComposeSupportHelpers.obtainViewModel(
                            BrisaFenChangeSuccessViewModel::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                BrisaFenChangeSuccessViewModel::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as BrisaFenChangeSuccessViewModel,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Branch 28 delegates to renderViewModelScreen. That method has no skip check and
            // remembers its factory once, with no key.
            28 -> return renderViewModelScreen(p1 as ForceUpdateRoute, p2 as Composer, p3 as Int)

            else -> {
                // Every index not listed above arrives here. p1 must then be a
                // RequestWithdrawalAmountRoute, or the cast throws.
                val route = p1 as RequestWithdrawalAmountRoute
                val composer = p2 as Composer
                val flags = p3 as Int
                var shifted = flags
                if ((flags and 6) == 0) {
                    var temp = shifted
                    // The comparison is chosen by bit 8, as in branch 26: changed when it is clear
                    // and changedInstance when it is set.
                    val routeChanged = if ((shifted and 8) == 0) {
                        composer.changed(route)
                    } else {
                        composer.changedInstance(route)
                    }
                    val situationallyStable = if (routeChanged) 4 else 2
                    // Merges the result into the flags. For example, an unchanged route with flags
                    // 0 gives 2, and a changed one gives 4.
                    temp = temp or situationallyStable
                    shifted = temp
                }
                if (composer.shouldExecute((shifted and 0x13) != 18, shifted and 1)) {
                    // The nested form gives the same result as branch 26's expression: exactly 4
                    // means rebuild; otherwise bit 8 clear means reuse, and bit 8 set defers to
                    // changedInstance.
                    val shouldUpdateCache = if ((shifted and 0xe) != 4) {
                        if ((shifted and 8) == 0) {
                            false
                        } else {
                            composer.changedInstance(route)
                        }
                    } else {
                        true
                    }
                    var factoryComposition = composer.rememberedValue()
                    if (shouldUpdateCache || factoryComposition == Composer.Empty) {
                        // The factory captures the withdrawal route with the selector 29.
                        factoryComposition = FeatureLambdaDispatcher(
                            route,
                            29
                        )
                        composer.updateRememberedValue(factoryComposition)
                    }
                    val factory = factoryComposition as Function1<Any?, Any?>
                    val finishCall = ViewModelStoreOwners.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The withdrawal amount screen receives the presenter resolved through the
                    // same owner and extras logic as the other view-model branches.
                    RequestWithdrawalAmountContent.renderScreen(
                        ComposeSupportHelpers.obtainViewModel(
                            RequestWithdrawalAmountPresenter::class,
                            finishCall,
                            null,
                            ComposableHelpers.createFactory(
                                RequestWithdrawalAmountPresenter::class.java,
                                InitializerRegistry(2),
                                factory
                            ),
                            if (finishCall is HasDefaultViewModelProviderFactory) {
                                finishCall.defaultViewModelCreationExtras
                            } else {
                                EmptyCreationExtras.EMPTY
                            },
                            composer
                        ) as RequestWithdrawalAmountPresenter,
                        composer,
                        0
                    )
                } else {
                    // On a skip, no factory or presenter work happens, and the withdrawal screen
                    // from the previous pass remains.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
