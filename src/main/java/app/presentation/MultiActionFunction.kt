/*
 * Packs many small callbacks into one function object. The constructor's kind picks a branch,
 * target is the value that branch captured, and the single argument is whatever the caller passes
 * in. Each branch casts target and argument to the types it expects, so a mismatched pair throws
 * ClassCastException instead of returning null. Branches include state reducers that return a new
 * state, view model factories that build from a route, event forwarders that return Unit, and a
 * few that format text or build drawing and list content. Kinds 0 to 28 have their own branch, and
 * every other kind falls through to the quote details chart reducer.
 */
package app.presentation

import a3.amount.viewmodel.A3AmountViewModel
import a3payment.A3AmountStrings
import allproducts.MainScreenViewSettingsViewModel
import android.widget.LinearLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import app.async.work.ResultViewModel
import app.callbacks.ViewModelCallback
import app.callbacks3.ZenlaTorViewModel
import app.chart.state.FullScreenChartState
import app.chart.state.FullScreenChartViewModel
import app.chart.state.StateReducerLambda
import app.colorpicker.ColorPickerDefaults
import app.compose.ComposeLambda
import app.compose.DrawLambda
import app.compose.IndexedKeyFunction
import app.cache.state.ComposableLambda
import app.dialog.ItemContentTypeFunction
import app.dialog.MessageItemContent
import app.bravitro.mapping.BraviTroIdentityVerificationViewModel
import app.geometry.PackedIntOffset
import app.geometry.Rects
import app.graphics.ShapeOutline
import app.layout.ButtonPosition
import app.mvvm.events2.PageEvent
import app.navigation.routes2.BalanceHistoryRoute
import app.navigation.routes2.GiftToBuy
import app.navigation6.ZenlaTor
import app.resource.ids.PluralsIds
import app.result2.ChartDataState
import app.zenlator.ZenlaTorComponentHolder
import app.screen.ScreenState
import app.selectors.SelectorFunction
import app.selfemployed.login.ChangeLoginViewModel
import app.serialization.LoadingRoute
import app.serialization.WidgetStatusRoute
import app.state.CardShowcaseState
import app.viewmodel.extras.ViewModelCreationExtras
import belnolor.BelnoLorViewModel
import gartero.ui.util.ResultHolder
import graphics.modifiers.DrawCacheScope
import loanrequest.MiroVanHolder
import qualelix.di.QualeLixHolder
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.lantato.presentation.ui.fragment.FormFragment
import ru.telvoro.a3payment.presentation.model.amount.A3AmountState
import ru.telvoro.torretec.presentation.model.SuggestionEvent
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.ui.customView.TorreTecSuggestionsView
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.valnovia.domain.entity.CheckUserResponseEntity
import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewState
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.garronia.presentation.model.result.ResultEvent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.utils.Option
import ru.telvoro.zalvinix.presentation.model.BraviTroIdentityVerificationEvent
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle
import ru.telvoro.mainv2.presentation.model.viewsettings.MainScreenViewSettingsViewEvent
import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView
import ru.telvoro.qualelix.presentation.navigation.Router
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent
import ru.telvoro.selfemployed.presentation.model.ChangeLoginState
import ru.telvoro.torsanix.domain.entity.dialog.DialogEntity
import ru.telvoro.alrazo.widget.GarroVoSelectorItem
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaSuggestChipsLayout
import java.time.LocalDate

class MultiActionFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * The return value depends on the branch: a new state, a view model, a string, a draw result
     * or Unit; callers must know which kind they built.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val screenState = target as ScreenState
                // The incoming state is only type-checked; the result is a fresh CardShowcaseState
                // built from the captured screen state alone.
                p1 as CardShowcaseState
                CardShowcaseState(screenState)
            }
            1 -> {
                val route = target as ZenlaTor
                // The creation extras are only type-checked; the view model is built from the
                // route's entryPoint through the singleton component holder.
                p1 as ViewModelCreationExtras
                ZenlaTorComponentHolder.instance.zenlaTorComponent.createZenlaTorViewModel(route.entryPoint)
            }
            2 -> {
                val viewModel = target as ZenlaTorViewModel
                val date = p1 as LocalDate
                viewModel.handleEvent(ZenlaTorEvent.CustomDeltaPeriodPicked(date))
                Unit
            }
            3 -> {
                val entity = target as CheckUserResponseEntity
                (p1 as CompleteDataViewState).copy(flowType = entity.flowType)
            }
            4 -> {
                target as GarroVoSelectorItem
                // the checked value is not used here
                p1 as Boolean
                Unit
            }
            5 -> {
                val cellSwitch = target as GarroVoSwitch
                val checked = p1 as Boolean
                // If no listener is set, the safe call does nothing and the checked value is
                // dropped.
                cellSwitch.onCheckedChangeListener?.invoke(checked)
                Unit
            }
            // Whatever updateChipWidthParams returns becomes this branch's result.
            6 -> (target as ViennaChips).updateChipWidthParams(p1 as LinearLayout.LayoutParams)
            7 -> {
                val layout = target as ViennaSuggestChipsLayout
                val chipTitle = p1 as String
                // The chip title reaches the listener only when one is set; otherwise the click is
                // dropped.
                layout.onChipClickListener?.invoke(chipTitle)
                Unit
            }
            8 -> {
                val viewModel = target as ChangeLoginViewModel
                val state = p1 as ChangeLoginState
                val mobilePhone = viewModel.userProfile.mobilePhone?.value
                // Copies the profile's phone and email into the incoming state; a missing phone or
                // phone value becomes an empty string, not null.
                state.copy(
                    mobilePhone = mobilePhone ?: "",
                    email = viewModel.userProfile.email,
                )
            }
            9 -> {
                val defaults = target as ColorPickerDefaults
                val coordinates = p1 as LayoutCoordinates
                // far corner of the node: its position plus its size, packed as two ints
                val x = Float.fromBits((coordinates.v(0L) shr 32).toInt()).toInt() + (coordinates.a() shr 32).toInt()
                val y = Float.fromBits((coordinates.v(0L) and 0xffffffffL).toInt()).toInt() +
                    (coordinates.a() and 0xffffffffL).toInt()
                // x goes into the high half and y into the low half; masking y keeps a negative y
                // from overwriting x's bits.
                defaults.saturation.value = PackedIntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
                Unit
            }
            10 -> {
                val viewModel = target as MainScreenViewSettingsViewModel
                val style = p1 as MainScreenHeadersStyle
                viewModel.onViewEvent(MainScreenViewSettingsViewEvent.ChangeOptionClick(style))
                Unit
            }
            11 -> {
                val fragment = target as FormFragment
                // Maps LEFT, CENTER and RIGHT to PageEvent first, second and third respectively.
                when (p1 as ButtonPosition) {
                    ButtonPosition.LEFT -> fragment.viewModel.handleViewEvent(PageEvent.first)
                    ButtonPosition.CENTER -> fragment.viewModel.handleViewEvent(PageEvent.second)
                    ButtonPosition.RIGHT -> fragment.viewModel.handleViewEvent(PageEvent.third)
                }
                Unit
            }
            12 -> {
                val viewModel = target as A3AmountViewModel
                // The exception is only type-checked; the error text always comes from the common
                // error strings, whatever the exception holds.
                p1 as RmException
                val resourceManager = viewModel.resourceManager
                // Passes a status state to the state's m, with the broken-heart icon, the outline
                // button style, and a button click routed back to the same view model through
                // ViewModelCallback.
                viewModel.state.m(
                    A3AmountState.StatusState(
                        icon = ViennaIconIds.vienna_icon_heart_broken,
                        description = resourceManager.getString(A3AmountStrings.a3_amount_common_error_status_description),
                        buttonText = resourceManager.getString(A3AmountStrings.a3_amount_common_error_button_text),
                        buttonStyle = ViennaStyles.TorleViaOutline,
                        onButtonClick = ViewModelCallback(viewModel, 9),
                    ),
                )
                Unit
            }
            13 -> {
                val interval = target as BrokerChartInterval
                val state = p1 as FullScreenChartState
                // the last argument is a bit mask of the arguments that keep the state's current values
                FullScreenChartState.copyWithDefaults(
                    state, null, null, ResultHolder(Result.success(null)), null, interval, null, null,
                    false, false, null, null, false, 399,
                )
            }
            14 -> {
                val viewModel = target as FullScreenChartViewModel
                // The throwable is only type-checked and not passed on; the update depends only on
                // the reducer created here.
                p1 as Throwable
                viewModel.updateState(StateReducerLambda(2))
                Unit
            }
            // Returns the captured Option as it is, and the argument is never read or cast.
            15 -> target as Option
            16 -> {
                val viewModel = target as BraviTroIdentityVerificationViewModel
                viewModel.handleViewEvent(p1 as BraviTroIdentityVerificationEvent)
                Unit
            }
            17 -> {
                val view = target as LoanCalculationView
                val totalMonths = p1 as Int
                val formatter = view.quantityFormatter

                // Splits the months into years and leftover months, for example 14 gives 1 and 2,
                // and 12 gives 1 and 0.
                val years = totalMonths / 12
                val months = totalMonths % 12

                val yearsRow = if (years > 0) {
                    formatter(PluralsIds.ui_plurals_year_non_breaking_space, years)
                } else {
                    ""
                }

                var monthsRow = ""
                // The months part is left out when it is zero, except when years is also zero, so
                // 0 still yields a formatted month text rather than an empty string.
                if (months > 0 || years == 0) {
                    monthsRow = formatter(PluralsIds.ui_plurals_month_non_breaking_space, months)
                }

                "$yearsRow $monthsRow".trim()
            }
            18 -> {
                val viewModel = target as BelnoLorViewModel
                viewModel.resourceManager.getString(p1 as Int)
            }
            19 -> {
                val view = target as TorreTecSuggestionsView
                val suggest = p1 as SuggestionModel
                // The view's view model must be a TorreTecSuggestionsViewModel or this cast
                // throws.
                val viewModel = view.viewModel as TorreTecSuggestionsViewModel
                viewModel.handleViewEvent(SuggestionEvent.SaveSuggestionEvent(suggest))
                Unit
            }
            20 -> {
                val viewModel = target as ResultViewModel
                viewModel.handleEvent(p1 as ResultEvent)
                Unit
            }
            21 -> {
                val shape = target as Shape
                val scope = p1 as DrawCacheScope
                // The outline is built from the cache size and layout direction, with the scope
                // itself passed as the density argument.
                val outline = shape.createOutline(
                    scope.cacheParams.size,
                    scope.cacheParams.layoutDirection,
                    scope,
                )
                // The bounds start at the zero offset and span the full cache size; the result of
                // onDraw is returned.
                val bounds = Rects.fromOffsetAndSize(0L, scope.cacheParams.size)
                val paint = ShapeOutline.createPaint()
                scope.onDraw(DrawLambda(bounds, paint, outline, 26))
            }
            22 -> {
                val model = target as ValvoRixModel
                p1 as ValvoRixState
                // Ignores the incoming state and returns content built from the captured model,
                // with its input re-enabled.
                ValvoRixState.Content(
                    model.copy(
                        inputModel = model.inputModel.copy(inputEnabled = true),
                    ),
                )
            }
            23 -> {
                val router = target as Router
                val url = p1 as String
                // Navigates back before opening the deep link, so the link opens after the current
                // screen is left rather than on top of it.
                router.navigateBack()
                router.openDeepLink(url)
                Unit
            }
            24 -> {
                val route = target as BalanceHistoryRoute
                p1 as ViewModelCreationExtras
                QualeLixHolder.instance.qualeLixComponent.createBalanceHistoryViewModel(route.params)
            }
            25 -> {
                val route = target as GiftToBuy
                p1 as ViewModelCreationExtras
                QualeLixHolder.instance.qualeLixComponent.createGiftToBuyViewModel(route.params)
            }
            26 -> {
                val entity = target as DialogEntity
                val scope = p1 as LazyListScope
                // groupBy keeps the order in which dates first appear, and keeps message order
                // within each date. For example, messages dated A, B, A give A with the first and
                // third messages, then B with the second.
                val messagesByDate = entity.messages.groupBy { it.sendDate }
                for ((date, messages) in messagesByDate) {
                    // Each distinct date gets one header keyed by the date; grouping merges
                    // repeated dates, so header keys cannot repeat.
                    scope.item(
                        key = "date_$date",
                        content = ComposableLambda(ComposeLambda(date, 27), true, -272181701),
                    )
                    // Messages for the date follow their header, with item keys and content types
                    // computed from the same message list.
                    scope.items(
                        messages.size,
                        IndexedKeyFunction(28, SelectorFunction(13), messages),
                        ItemContentTypeFunction(messages, 5),
                        ComposableLambda(MessageItemContent(messages, 1), true, 802480018),
                    )
                }
                val summary = entity.summary
                // The summary is appended after all message groups, only when present; with no
                // messages it can be the only item.
                if (summary != null) {
                    scope.item(
                        key = "summary",
                        content = ComposableLambda(ComposeLambda(summary, 28), true, 471298930),
                    )
                }
                Unit
            }
            27 -> {
                val route = target as LoadingRoute
                p1 as ViewModelCreationExtras
                // The route's alias is passed to the factory; requireComponent is used instead of
                // a nullable lookup.
                MiroVanHolder.requireComponent().createLoadingViewModel(route.creationExtrasAlias)
            }
            28 -> {
                val route = target as WidgetStatusRoute
                p1 as ViewModelCreationExtras
                MiroVanHolder.requireComponent().createWidgetStatusViewModel(route.creationExtrasAlias)
            }
            else -> {
                // Any kind outside 0 to 28 reaches this branch, so it succeeds only when target
                // really is an UpdateChartInterval event.
                val event = target as QuoteDetailsMainEvent.UpdateChartInterval
                val state = p1 as QuoteDetailsMainState
                val chartState = state.chartState
                val selectedInterval = event.selectedInterval
                // Sets the newly selected interval and resets the duration, chart change, scroll,
                // tap, window, painter and fullscreen fields of the chart state.
                state.copy(
                    chartState = chartState.copy(
                        chartDuration = ChartDataState,
                        onChartChange = ChartDataState,
                        selectedInterval = selectedInterval,
                        onScroll = false,
                        onKeyAreaTapped = false,
                        updateWindow = null,
                        fullscreenPainter = null,
                        isFullscreen = false,
                    ),
                )
            }
        }
    }
}
