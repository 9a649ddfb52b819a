/*
 * Packs many small callbacks into one function type: the constructor fixes an integer kind and two
 * captured values, and each call to invoke casts those values and its single argument to the types
 * that kind expects. Each kind from 0 to 28 has its own branch, and any other value falls to the
 * final branch. Some branches return a new state or view model, some only cause side effects and
 * return Unit, and one returns a Boolean. A captured value of the wrong type fails with
 * ClassCastException when the callback is called, not when it is built.
 */
package app.lambdas2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.telvoro.compositeadapter.getItem
import androidx.viewbinding.ViewBindings
import a2a.di.A2aStringIds
import a2a.transfer.state.BelnoLorState2
import a2a.transfer2.A2ATransferViewModel
import a2a.transfer2.BelnoLorViewModel
import a2a.transfer2.InitErrorHandler
import a2a.transfer2.TransferSubmitLambda
import melvolio.personalinfo.TelneVexErrorConsumer
import melvolio.personalinfo.TelneVexViewModel
import melvolio.personalinfo.SelectDeliveryPointAction
import melvolio.personalinfo.StateUpdater
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.FieldChangedEvent
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.l0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.b1_2
import app.animation7.InsetsState
import app.bindings.AlignmentSide
import app.brinenor.databinding.FragmentOrderCreateBinding
import c2c.template.repository.TransferTemplateRepository
import app.capture.DialogBuilder
import app.codeword.api.CodeWordComponentHolder
import app.common.AnimatedValueHolder
import app.common.LayerTransforms
import app.core.LiveDataUtils
import app.investments.res.IdRes
import app.investments.res.LayoutRes
import app.payment.providers.ProvidersViewModel
import app.fenvero.ValviNexListener
import app.fenvero.CashAndTransfersListener
import app.fenvero.di.FenveRoComponentHolder
import app.evlaren.di2.BankStrings
import app.survey.delegate.ConfirmationItemDelegate
import app.survey.delegate.LinkQuestionDelegate
import app.survey.delegate.ListQuestionDelegate
import app.survey.delegate.SelectQuestionDelegate
import app.ui.binding2.ChartContentBinding
import app.ui.helpers3.AppHelpers
import ixtario.adapter.SurveyListItemDelegate
import pelbedex.presentation.adapter.TariffItemDelegate
import bribetor.AccessViaEmailCall
import bribetor.BribeTorViewModel
import bribetor.SelectInstallmentState
import codeword.presentation.routes.HintInputScreenRoute
import brarelin.datepicker.TransactionHistoryListViewModel
import j3.y_2
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import routes.DispatchLambda
import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.a2a.domain.entity.template.BelnoLorDataEntity
import ru.telvoro.a2a.presentation.model.TransactionSourceModel
import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode
import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.brinenor.presentation.model.OrderCreateEvent
import ru.telvoro.brinenor.presentation.model.OrdersEvent
import ru.telvoro.brinenor.presentation.ui.fragment.OrderCreateFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrdersFragment
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.presentation.model.survey.SurveyListItem
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.businessmodel.filedownloader.FileDownloadState
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.core.mvvm.ExceptionDispatcher
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFieldType
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.prideno.presentation.model.providers.ProvidersState
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewState
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel
import ru.telvoro.pdfviewer.presentation.model.PdfViewerState
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetState
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.ChartComponentView
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.alrazo.compose.widget.galtemex.v1.ViennaGalteMexStyle
import ru.telvoro.alrazo.widget.ViennaChips

/**
 * Function object shared by several call sites: [kind] selects the behaviour,
 * [first] and [second] hold the values captured for it.
 */
class MultiLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Picks the branch by kind and returns its result, so a caller has to know which result type
     * its kind gives. No branch catches exceptions, so a failed cast, an empty selection or a
     * missing view reaches the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Builds the PDF viewer success state from a finished download. The cast to
            // FileDownloadState.Finished throws if any other download state is captured. The share
            // flag comes from the view model's file info and the view flag from its API check, and
            // every other field of the state is copied from the argument.
            0 -> {
                val fileDownloadState = first as FileDownloadState
                val viewModel = second as PdfViewerViewModel
                val vs = arg as PdfViewerState
                vs.copy(
                    downloadModel = PdfDownloadModel.SuccessState(
                        file = (fileDownloadState as FileDownloadState.Finished).data.file,
                        showShareButton = viewModel.fileInfo.showShareButton,
                        showViewButton = viewModel.androidVersionManager.isUpperApi21(),
                    ),
                )
            }

            // Same result as kind 0, except the file is captured directly instead of being read
            // out of a download state.
            1 -> {
                val file = first as File
                val viewModel = second as PdfViewerViewModel
                val vs = arg as PdfViewerState
                vs.copy(
                    downloadModel = PdfDownloadModel.SuccessState(
                        file = file,
                        showShareButton = viewModel.fileInfo.showShareButton,
                        showViewButton = viewModel.androidVersionManager.isUpperApi21(),
                    ),
                )
            }

            // The widget state is built from the file plus a value computed from the view model.
            // The incoming argument is ignored here.
            2 -> {
                val file = first as File
                val viewModel = second as PdfWidgetViewModel
                PdfWidgetState.SuccessState(file, b1_2.h(viewModel))
            }

            // Creates a view model from the component holder's current component, passing the
            // listener's title and the captured parameters. The argument is ignored, so the result
            // depends only on the two captured values.
            3 -> {
                val listener = first as CashAndTransfersListener
                val detailsParams = second as FenveRoParams
                FenveRoComponentHolder.instance.component()
                    .cashAndTransfersViewModel(listener.title, detailsParams)
            }

            // Like kind 3, but the listener also supplies a description and a different factory
            // method is called.
            4 -> {
                val listener = first as ValviNexListener
                val detailsParams = second as FenveRoParams
                FenveRoComponentHolder.instance.component()
                    .valviNexViewModel(listener.title, listener.description, detailsParams)
            }

            // Hides the keyboard first, then sends ButtonClick to the view model, so the keyboard
            // is already closing when the event is handled.
            5 -> {
                val binding = first as FragmentOrderCreateBinding
                val fragment = second as OrderCreateFragment
                binding.orderCreateContainer.hideKeyboard()
                fragment.viewModel.perform(OrderCreateEvent.ButtonClick)
                Unit
            }

            // The argument is a list of selected positions, and only its first entry is used, as
            // an index into the captured status list. Example: statuses [A, B, C] and selection
            // [2, 0] send StatusSelected(C). An empty selection or an index outside the list
            // throws.
            6 -> {
                val fragment = first as OrdersFragment
                val statuses = second as List<*>
                val selectedIndices = arg as List<*>
                val status = statuses[(selectedIndices.first() as Number).toInt()] as OrderStatus
                fragment.viewModel.perform(OrdersEvent.StatusSelected(status))
                Unit
            }

            // Keeps only the select options whose position appears in the argument and reports the
            // first of them. Example: options [x, y, z] and indices [1, 2] report y. If no
            // position matches, first() throws NoSuchElementException.
            7 -> {
                val delegate = first as ConfirmationItemDelegate
                val item = second as SurveyQuestionModel
                val indices = arg as List<*>
                delegate.onChecked.invoke(
                    item.dto.selectOptions
                        .filterIndexed { idx, _ -> idx in indices }
                        .first(),
                )
                Unit
            }

            // Forwards the captured link to the delegate's file callback. The argument is ignored.
            8 -> {
                val delegate = first as LinkQuestionDelegate
                val link = second as BrokerSurveyQuestionDto.Link
                delegate.onClickFile.invoke(link)
                Unit
            }

            // Same selection rule as kind 7, but reported through the link delegate's callback.
            9 -> {
                val delegate = first as LinkQuestionDelegate
                val item = second as SurveyQuestionModel
                val indices = arg as List<*>
                delegate.onChecked.invoke(
                    item.dto.selectOptions
                        .filterIndexed { idx, _ -> idx in indices }
                        .first(),
                )
                Unit
            }

            // Same single-choice rule as kind 7, but it reads the list options instead of the
            // select options.
            10 -> {
                val delegate = first as ListQuestionDelegate
                val item = second as SurveyQuestionModel
                val indices = arg as List<*>
                delegate.onChecked.invoke(
                    item.dto.listOptions
                        .filterIndexed { idx, _ -> idx in indices }
                        .first(),
                )
                Unit
            }

            // Unlike kinds 7, 9 and 10, the whole filtered list is passed on, so several choices
            // can be reported and an empty selection gives an empty list instead of an exception.
            11 -> {
                val delegate = first as SelectQuestionDelegate
                val item = second as SurveyQuestionModel
                val indices = arg as List<*>
                delegate.onChecked.invoke(
                    item.dto.selectOptions
                        .filterIndexed { idx, _ -> idx in indices },
                )
                Unit
            }

            // Stores the template id as the selection only when the reported side is not Center.
            // The branch returns true for every side, so the caller always sees the event as
            // handled.
            12 -> {
                val selectedTemplate = first as MutableState<Any?>
                val contentModel = second as TemplatesModel.TemplateModel
                val side = arg as AlignmentSide
                if (side != AlignmentSide.Center) {
                    selectedTemplate.value = contentModel.templateId.id
                }
                true
            }

            // The captured card is put into the map first and the repository's card cache is
            // copied in after it. If the cache holds an entry under the same card id, that entry
            // replaces the captured card.
            13 -> {
                val card = first as CardEntity.NewCard.NewDestinationCard
                val repository = second as TransferTemplateRepository
                val map = arg as MutableMap<Any?, Any?>
                map[card.cardId] = card
                map.putAll(repository.cardsCache.getSimpleCardCache())
                Unit
            }

            // Starts from the view model's current state, which must already hold a value, and
            // copies it as a list state. The list is rebuilt from the view model's filtered
            // transactions, and the selected dates become a list in the set's iteration order. The
            // argument is ignored.
            14 -> {
                val viewModel = first as TransactionHistoryListViewModel
                val dates = second as Set<*>
                (LiveDataUtils.requireValue(viewModel.state()) as BrareLinListState).copy(
                    list = viewModel.transactionHistoryItemMapper.mapTransactionList(viewModel.filteredTransactions),
                    selectedDates = dates.toList(),
                )
            }

            // An empty provider list gives the Empty state and leaves the view model's stored
            // providers as they were. Otherwise the list is stored on the view model, and each
            // entry is mapped and cast to an operator item, which throws if the mapper returns
            // another kind of item. The second value of Content is always null here.
            15 -> {
                val paymentProviders = first as PaymentProvidersEntity
                val viewModel = second as ProvidersViewModel
                val vs = arg as ProvidersViewState
                val content = paymentProviders.content
                val providersState = if (content.isEmpty()) {
                    ProvidersState.Empty
                } else {
                    viewModel.providers = content
                    val uiOperators = content.map { providerEntity ->
                        viewModel.operatorMapper.map(providerEntity) as UiOperatorItem.Operator
                    }
                    ProvidersState.Content(uiOperators, null)
                }
                vs.copy(providersState = providersState)
            }

            // Fills the whole draw area with a rounded rectangle in the colour the captured state
            // holds at draw time. The corner radius is converted to pixels with the draw scope's
            // own density, and the same value is used for both corner axes.
            16 -> {
                val style = first as ViennaGalteMexStyle
                val colorHolder = second as State<*>
                val drawScope = arg as DrawScope
                val color = colorHolder.value as Color
                val cornerRadiusPx = with(drawScope) { style.sizes.cornerRadius.toPx() }
                drawScope.drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                )
                Unit
            }

            // Maps the captured item's serial number together with the view model's list of types
            // into a selection model. The resulting state always uses AccessViaEmailCall.NONE.
            17 -> {
                val viewModel = first as BribeTorViewModel
                val ci = second as BribeTor
                val model = viewModel.selectInstallmentMapper.mapToSelectBribeTorModel(
                    ci.serno,
                    viewModel.bribeTorInfo.bribeTorTypes,
                )
                SelectInstallmentState(model, AccessViaEmailCall.NONE)
            }

            // Sets up a delete confirmation dialog with the captured title and fixed message and
            // button texts. The second captured value is not cast here; it is handed on, with kind
            // 20, as the positive button's listener.
            18 -> {
                val title = first as String?
                val builder = arg as DialogBuilder
                builder.setTitle(title)
                builder.setMessageRes(BankStrings.dalvinia_evlaren_delete_dialog_text)
                builder.setPositiveButtonText(BankStrings.dalvinia_evlaren_delete_dialog_button)
                builder.positiveClickListener = DispatchLambda(second, 20)
                builder.setNegativeButtonText(BankStrings.dalvinia_evlaren_dialog_negative_button)
                Unit
            }

            // Passes the captured flag holder, the second value and the argument straight to the
            // helper and returns its result.
            19 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, arg)

            // Builds the edit-screen state from the view model and the loaded data. A missing
            // template name becomes an empty string. Both account lists are read at the view
            // model's current indices, which must be in range. The seventh value is true in every
            // mode except ADD, and the last one is always false.
            20 -> {
                val viewModel = first as BelnoLorViewModel
                val data = second as BelnoLorDataEntity
                BelnoLorState2(
                    viewModel.mode,
                    viewModel.template.templateName ?: "",
                    data.amount,
                    viewModel.mapAccountItem(viewModel.fromAccounts[viewModel.fromIndex]),
                    viewModel.mapAccountItem(viewModel.toAccounts[viewModel.toIndex]),
                    data.rules,
                    viewModel.mode != BelnoLorMode.ADD,
                    false,
                )
            }

            // Compares the newly loaded rate with the one recorded on the view model before
            // submitting the transfer. A null argument skips the comparison, leaves the recorded
            // rate unchanged and submits at once.
            21 -> {
                val viewModel = first as A2ATransferViewModel
                val source = second as TransactionSourceModel.AccountSource
                var hasError = false
                val bestRateData = arg as ExchangeRateResultEntity.ExchangeRate?
                if (bestRateData != null) {
                    val newRate = bestRateData.data.rate
                    val currencySymbol = bestRateData.currencySymbol
                    val previousExchangeRate = viewModel.previousExchangeRate
                    // A tooltip is shown only when a previous rate exists (is not negative) and
                    // differs from the new one. Example: recorded 90, new 92 shows the tooltip,
                    // records 92 and stops without submitting. A second call with 92 finds equal
                    // rates and submits.
                    if (!AppHelpers.isNegative(previousExchangeRate) && previousExchangeRate != newRate) {
                        val tooltipActions = viewModel.a2aAppFormActions.tooltips()
                        val tooltipTitle = viewModel.resourceManager.getString(
                            A2aStringIds.a2a_exchange_rate_changed_tooltip_title,
                        )
                        tooltipActions.showTooltip(
                            viewModel.resourceManager.getFormattedString(
                                A2aStringIds.a2a_exchange_rate_changed_tooltip_text,
                                NumberFormats.formatWholeRuble(previousExchangeRate),
                                currencySymbol,
                            ),
                            tooltipTitle,
                            true,
                        )
                        hasError = true
                    }
                    // The new rate is recorded before the early return, so the next call compares
                    // against the rate the user was just shown.
                    viewModel.previousExchangeRate = newRate
                    if (hasError) {
                        // Turns the loading indicator off because no submission will follow on
                        // this path.
                        viewModel.setLoading(false)
                        return Unit
                    }
                }
                // Starts the submission as a coroutine with three error handlers built from the
                // same view model, and a submit action that gets the view model and the captured
                // source.
                viewModel.launchCoroutine(
                    ExceptionDispatcher(
                        InitErrorHandler(viewModel, 0),
                        InitErrorHandler(viewModel, 1),
                        InitErrorHandler(viewModel, 2),
                    ),
                    TransferSubmitLambda(viewModel, source, null),
                )
                Unit
            }

            // Asks the code word component for a view model, passing the route's current input
            // value and the second captured value wrapped as a kind 27 callback. The argument is
            // ignored.
            22 -> {
                val route = first as HintInputScreenRoute
                CodeWordComponentHolder.INSTANCE.codeWordComponent
                    .hintInputViewModel(route.codeWordInputValue, DispatchLambda(second, 27))
            }

            // Reports the survey held by the captured list item. The argument is ignored.
            23 -> {
                val delegate = first as SurveyListItemDelegate
                val item = second as SurveyListItem
                delegate.onItemClick.invoke(item.survey)
                Unit
            }

            // Looks up the holder's current item when the click happens, not when the callback is
            // built, and calls the click callback only when an item is found.
            24 -> {
                val delegate = first as TariffItemDelegate
                val viewHolder = second as BindingViewHolder<*>
                val currentItem = getItem(viewHolder) as SelectableTariffItem?
                if (currentItem != null) {
                    delegate.onItemClick.invoke(currentItem)
                }
                Unit
            }

            // Inflates the chart layout and checks its required children in order: content group,
            // chart with intervals, interval chips and compose view. The first child that is
            // missing ends the chain, and the exception names that child's id.
            25 -> {
                val onChartValueSelected = first as (Any?) -> Unit
                val contract = second as StrategyContractEntity?
                val context = arg as Context
                val view = LayoutInflater.from(context).inflate(
                    LayoutRes.rcdetails_view_chart_v2_component,
                    null,
                    false,
                )
                // Id of the child checked last; reported when a required child is missing.
                var chartViewGroup = IdRes.chartViewGroup
                val contentView = ViewBindings.findChildViewById<View>(view, chartViewGroup)
                if (contentView != null) {
                    ChartContentBinding.bind(contentView)
                    chartViewGroup = IdRes.chartWithIntervalsView
                    if (ViewBindings.findChildViewById<LinearLayout>(view, chartViewGroup) != null) {
                        val composable = view as ChartComponentView
                        chartViewGroup = IdRes.intervalsView
                        if (ViewBindings.findChildViewById<ViennaChips>(view, chartViewGroup) != null) {
                            chartViewGroup = IdRes.profitabilityCompose
                            if (ViewBindings.findChildViewById<ComposeView>(view, chartViewGroup) != null) {
                                composable.setValueSelectedListener(onChartValueSelected)
                                // With a contract, the view shows it at once. Without one it is
                                // put into its loading state.
                                if (contract != null) {
                                    composable.setContract(contract)
                                } else {
                                    composable.setLoading()
                                }
                                return composable
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(chartViewGroup)),
                )
            }

            // Reads the current progress value and a size value from the layer scope. The layer is
            // changed only when neither is NaN and the size is not zero, which also keeps the
            // division below from dividing by zero.
            26 -> {
                val holder = first as AnimatedValueHolder
                val alphaAnimation = second as Animatable<Float, AnimationVector1D>
                val graphicsLayerScope = arg as GraphicsLayerScope
                val min = ((holder.progressValue.value as MutableFloatState) as androidx.compose.runtime.MutableFloatState).floatValue
                // Height half of the packed layer size.
                val max = Float.fromBits((graphicsLayerScope.b() and 0xffffffffL).toInt())
                if (!min.isNaN() && !max.isNaN() && max != 0.0f) {
                    // The animation's current value feeds both translation helpers.
                    val scale = (alphaAnimation.value as Number).toFloat()
                    graphicsLayerScope.x(LayerTransforms.translationX(graphicsLayerScope, scale))
                    graphicsLayerScope.z(LayerTransforms.translationY(graphicsLayerScope, scale))
                    // Example of the ratio: progress 20 and size 100 give (20 + 100) / 100 = 1.2.
                    graphicsLayerScope.U(y_2.h(0.5f, (min + max) / max))
                }
                Unit
            }

            // Writes a value built from the captured insets and the consumed insets into the
            // holder's state. The write replaces whatever the state held before.
            27 -> {
                val insetsState = first as InsetsState
                val insets = second as WindowInsets
                val consumedInsets = arg as WindowInsets
                (insetsState.valueState as androidx.compose.runtime.MutableState<Any?>).value = l0_2(insets, consumedInsets)
                Unit
            }

            // Pairs the captured field type with the newly entered text in a FieldChangedEvent and
            // sends it to the captured listener, so one listener can serve every address field.
            28 -> {
                val addressDetailsAdapterListener = first as (Any?) -> Unit
                val detailsFieldType = second as AddressDetailsFieldType
                val addressDetail = arg as String
                addressDetailsAdapterListener.invoke(FieldChangedEvent(detailsFieldType, addressDetail))
                Unit
            }

            else -> {
                // Reached for every kind not matched above. The state is updated before the
                // coroutine starts, so that update is in place before the delivery point selection
                // begins. The action gets the chosen point, the view model and the order's request
                // id.
                val viewModel = first as TelneVexViewModel
                val entity = second as OrderedCardEntity
                val deliveryPoint = arg as CardDeliveryPoint
                val requestId = entity.requestId
                viewModel.updateState(StateUpdater(8))
                viewModel.launchCoroutine(
                    TelneVexErrorConsumer(viewModel, 1),
                    SelectDeliveryPointAction(deliveryPoint, viewModel, requestId, null),
                )
                Unit
            }
        }
    }
}
