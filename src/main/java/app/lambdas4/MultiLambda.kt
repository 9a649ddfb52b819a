/*
 * Packs many small one-argument callbacks into one class: invoke casts its argument to the type
 * the selected case expects and returns that case's result. The cases fall into groups: view-model
 * lookups from component holders given CreationExtras, navigation registration on a builder or
 * receiver, state copies that change one field, selectors for PassportDataState fields, and a few
 * that just return Unit. Each caseId must be paired with the matching argument type, because a
 * mismatched argument fails the cast with ClassCastException. Any caseId outside 0 to 28 reaches
 * the else branch.
 */
package app.lambdas4

import app.activity2.BottomSheetRoute
import advent.ui.CountryListFunction
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import gartero.ui.util.ResultHolder
import app.ixtario.content.ScreenComponents
import certificatecreate.ui.StateUpdaterFunction
import chart.presentation.ChartWithIntervalsModel
import componentholder.ComponentHolder
import belbevo.BraviTroPasswordComponentHolder
import zalrera.survey.edit.EditSurveyAnswersState
import zalrera.SuccessBannerState
import app.logging2.LoggerHolder
import navargs.NavArgsDefaults
import app.navigation21.NavHostGraphSpec
import app.navigation5.BottomSheetDestinationContent
import app.quanotor.ForgotPasswordSheet
import app.quanotor.PassInputScreen
import periodfilter.PeriodFilterState
import ru.telvoro.businessmodel.openproduct.DeliveryPoint
import ru.telvoro.core.exception.RmException
import ru.telvoro.digitalrublepassword.presentation.navigation.BraviTroNavigationRoutes
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataState
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState
import serialization2.StoriesRoute
import app.alledex.AlleDexComponentHolder
import taxdeduction.TaxDeductionHolder
import taxdeductionnavigation.TaxDeductionRouteFactories
import taxdeduction.navigation.TaxDeductionRouteHandler
import taxdeductionnavigation.TaxDeductionRoutes
import taxdeduction.navigation.TaxDeductionTransactionsRoute
import app.transaction.ClassFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.cache.state.ComposableLambda
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavDeepLink
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.layout.Placeable

// One function object whose behaviour is selected by caseId.
class MultiLambda(@JvmField val caseId: Int) : (Any?) -> Any? {
    /**
     * Side-effect cases return Unit, so every branch fits the Any? result type.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // The view model comes from the AlleDex component singleton, independent of the
                // extras passed in.
                val ctx = p1 as CreationExtras
                return AlleDexComponentHolder.INSTANCE.getAlleDexComponent()
                    .getViewModel()
            }

            1 -> {
                val args = p1 as Bundle
                // The safe cast turns a wrong type into null. requireNotNull therefore throws
                // IllegalArgumentException with the key message when arg_stories_data is either
                // missing or not a PagerInitialData.
                val params = StoriesRoute(
                    requireNotNull(args.get("arg_stories_data") as? PagerInitialData) { "No value found by key: arg_stories_data. Check argument KEY and value type" })
                return NavHostGraphSpec(
                    params,
                    StateUpdaterFunction(24)
                )
            }

            2 -> {
                val ctx = p1 as CreationExtras
                return ComponentHolder.getComponent().getViewModel()
            }

            3 -> {
                val settings = p1 as ChartWithIntervalsModel
                // Returns a successful result holding null, whatever chart model is passed.
                return ResultHolder(Result.success(null))
            }

            4 -> {
                val ctx = p1 as CreationExtras
                return TaxDeductionHolder.INSTANCE.getTaxDeductionComponent()
                    .getViewModel()
            }

            5 -> {
                val receiver = p1 as y7.c_2
                // The handler and transactions route classes go to the receiver with their route
                // constants and content factories. Only then is the same receiver handed to the
                // tax-deduction component's registerRoutes, so this fixed pair comes before
                // anything the registrar adds.
                receiver.a(
                    TaxDeductionRouteHandler::class, TaxDeductionRoutes.HANDLER_ROUTE,
                    ClassFactory(12, emptyMap()),
                    TaxDeductionRouteFactories.HANDLER_CONTENT
                )
                receiver.a(
                    TaxDeductionTransactionsRoute::class, TaxDeductionRoutes.TRANSACTIONS_ROUTE,
                    ClassFactory(13, emptyMap()),
                    TaxDeductionRouteFactories.TRANSACTIONS_CONTENT
                )
                TaxDeductionHolder.INSTANCE.getTaxDeductionComponent()
                    .getRouteRegistrar().registerRoutes.invoke(receiver)
                return Unit
            }

            6 -> {
                // Expects a list with an Int first and a Float second, and the whole list also
                // goes into CountryListFunction. A list shorter than two elements throws
                // IndexOutOfBoundsException.
                val params = (p1 as List<*>)
                return q1.b(
                    params[0] as Int,
                    params[1] as Float,
                    CountryListFunction(params, 5)
                )
            }

            7 -> {
                val params = p1 as Placeable.PlacementScope
                return Unit
            }

            8 -> {
                val message = p1 as RmException
                LoggerHolder.logError(
                    arrayOf<Any>()
                )
                return Unit
            }

            9 -> {
                val settings = p1 as Bundle
                // Returns the NavArgsDefaults object itself, regardless of what the bundle holds.
                return NavArgsDefaults
            }

            10 -> {
                val attributes = p1 as DeliveryPoint
                return Unit
            }

            11 -> {
                val period = p1 as PeriodFilterState
                // Passes null to withRange and returns whatever state that call produces.
                return period.withRange(null)
            }

            12 -> {
                val time = p1 as CreationExtras
                // Case 12 asks the password component for its password view model; cases 13 and 14
                // both return its general view model.
                return BraviTroPasswordComponentHolder.INSTANCE.getBraviTroPasswordComponent()
                    .getPasswordViewModel()
            }

            13 -> {
                val time = p1 as CreationExtras
                return BraviTroPasswordComponentHolder.INSTANCE.getBraviTroPasswordComponent()
                    .getViewModel()
            }

            14 -> {
                val attributes = p1 as CreationExtras
                return BraviTroPasswordComponentHolder.INSTANCE.getBraviTroPasswordComponent()
                    .getViewModel()
            }

            15 -> {
                // Adds the password input screen with no arguments or deep links. It then builds a
                // ForgotPasswordSheet bottom-sheet destination on the builder's navigator
                // provider.
                val spec = p1 as NavGraphBuilder
                ScreenComponents.registerPlugins(
                    spec,
                    PassInputScreen::class,
                    emptyMap(),
                    emptyList(),
                    BraviTroNavigationRoutes.PASSWORD_SCREEN_ROUTE
                )
                val arguments = emptyList<NavDeepLink>()
                val existing = BottomSheetRoute(
                    spec.provider,
                    ForgotPasswordSheet::class,
                    emptyMap(),
                    ComposableLambda(
                        BottomSheetDestinationContent(29),
                        true,
                        -175168218
                    )
                )
                // With the empty deep-link list this loop runs zero times, and the destination is
                // added to the builder only afterwards.
                arguments.forEach { existing.b(it) }
                spec.destination(existing)
                return Unit
            }

            16 -> {
                val target = p1 as AnimatedContentTransitionScope<*>
                // Content swaps use a plain fade-in paired with a fade-out, whatever the scope's
                // initial and target states are.
                val enterTransition = fadeIn()
                val exitTransition = fadeOut()
                val defaults = d1.l_2.b_3
                return ContentTransform(enterTransition, exitTransition)
            }

            17 -> {
                val args = p1 as Double
                return Unit
            }

            18 -> {
                val deps = p1 as PassportDataState
                // Cases 18 to 22 each read a single field of the passport model, acting as
                // per-field selectors.
                return deps.model.passportIssuerCode
            }

            19 -> {
                val attributes = p1 as PassportDataState
                return attributes.model.coBorrowerDescription
            }

            20 -> {
                val target = p1 as PassportDataState
                return target.model.passportNumber
            }

            21 -> {
                val target = p1 as PassportDataState
                return target.model.passportDate
            }

            22 -> {
                val target = p1 as PassportDataState
                return target.model.passportIssuer
            }

            23 -> {
                val target = p1 as EditSurveyAnswersState
                // Cases 23 and 24 return a copy with only the success banner's visibility changed;
                // the passed state is left as it was.
                return target.copy(successBannerState = SuccessBannerState.Hidden)
            }

            24 -> {
                val target = p1 as EditSurveyAnswersState
                return target.copy(successBannerState = SuccessBannerState.Visible)
            }

            25 -> {
                val target = p1 as TransfersScreenState
                // Cases 25 to 27 likewise copy TransfersScreenState with one field changed:
                // loading off, error cleared, or loading on.
                return target.copy(isLoading = false)
            }

            26 -> {
                val spec = p1 as TransfersScreenState
                return spec.copy(errorMessage = null)
            }

            27 -> {
                val target = p1 as TransfersScreenState
                return target.copy(isLoading = true)
            }

            28 -> {
                val action = p1 as GraphicsLayerScope
                // The value computed from 2f is passed unchanged to both following calls.
                var densityValue = action.B1(2f)
                action.B(densityValue)
                action.f(densityValue)
                return Unit
            }

            else -> {
                val action = p1 as e1.f0_2
                // Every unmatched caseId, including negative ones, writes 200 into field a and
                // returns Unit.
                action.a = 200
                return Unit
            }
        }
    }
}
