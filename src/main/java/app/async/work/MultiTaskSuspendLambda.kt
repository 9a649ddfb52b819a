/*
 * Suspend helpers for several screens, most written as member extensions, so callers need a
 * MultiTaskSuspendLambda receiver in scope. Each one runs one step of an async flow and sends its
 * outcome to screen state, a router, a listener or a Compose animation. updateCardDetails is the
 * largest: it reads card status, the pin-setup need and the welviTro state, then either routes to
 * pin setup or rebuilds each widget state in turn and starts balance and operations loading. The
 * remaining helpers resolve onboarding payments, pace UI changes with fixed delays, and race a
 * loader against an 800 ms timeout.
 */
package app.async.work

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.address.async.AddressInteractorImpl
import app.broker.notes.GarteRoViewModel
import app.carddetails.presentation.CardDetailsViewModel
import app.currency2.CurrencyUtils
import app.progress.Squircle
import app.template.OpenTemplateModel
import app.template.ViewMode
import app.templates.presenter.TemplateLoadingViewModel
import app.templates.presenter.TemplatesViewModel
import mainpopup.cache.LoadTimings
import app.timed.TimedLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import ru.telvoro.addressv2.domain.entity.MapClustersInfo
import ru.telvoro.addressv2.domain.entity.MapFilter
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActions
import ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget.SetPinBannerWidgetState
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.template.TemplateId
import ru.telvoro.template.TemplateIdByOperationSubtype
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors

class MultiTaskSuspendLambda {

    //обновление состояния
    private fun OnboardingViewModel.updateLoading(isAcceptLoading: Boolean, isDeclineLoading: Boolean) {
        // Only Content carries data; in any other state the call returns without changing loading
        // flags.
        val data = (stateData as? OnboardingState.Content)?.data ?: return
        updateState { OnboardingState.Content(data, isAcceptLoading, isDeclineLoading) }
    }

    suspend fun OnboardingViewModel.checkCardOperations(isConfirmed: Boolean) {
        // Only the pressed button shows loading: isConfirmed=false gives accept=false,
        // decline=true.
        updateLoading(isConfirmed, !isConfirmed)
        val stack = interactor.getOperationCheck(false)
        val payments = stack?.payments

        // A null stack, null list, or zero or several payments all throw here, before the loading
        // flags are cleared below.
        if (payments == null || payments.size != 1) {
            throw IllegalStateException("Payment count should be 1")
        }

        val payment = payments.first()

        val res = interactor.resolvePayment(payment, isConfirmed)

        updateLoading(false, false)

        // Without confirmation the result screen gets the blocked cards and an empty unblocked
        // list; otherwise the confirmation screen opens with maxAttempts.
        if (!res.confirmationRequired) {
            router.openResult(ResultArgumentModel(blockedCards = res.blockedCards, unblockedCards = emptyList()), true)
        } else {
            val confirmInfo = interactor.getConfirmationInfo()
            router.openConfirmation(confirmInfo.maxAttempts, true)
        }
    }

    suspend fun GarteRoViewModel.refreshEvents(details: RepositDetailsEntity, notes: Map<*, *>, message: BriviNexMessage, isEditable: Boolean) {
        // Fixed 300 ms pause before content is shown.
        delay(300L)

        updateState { buildContentState(details, notes, message, isEditable) }
        // Analytics is reported only after the content state has been set.
        withContentState(analytics::showRepositScreen)
    }

    suspend fun TemplateLoadingViewModel.handleWidgetClick(templateId: TemplateId, name: String, source: String, isFromWidget: Boolean) {
        widgetClickHandler.handleClick(templateId, name, source, isFromWidget)
    }

    suspend fun TemplatesViewModel.aggregateTemplates(templateId: TemplateIdByOperationSubtype, name: String, source: String, isFromWidget: Boolean) {
        val aggr = aggregationInteractor
        // The template always opens in LIST mode here.
        val model = OpenTemplateModel(templateId, name, ViewMode.LIST, source, isFromWidget)
        aggr.openTemplate(model)
    }

    suspend fun CardDetailsViewModel.updateCardDetails(card: Card) {
        // The status is stored in the field even when the pin-setup route below is taken.
        cardStatus = cardDetailsInteractor.getCardStatus(card)
        // при ошибке проверки пин-кода считаем, что установка не нужна
        val needsPinSetup = runCatching { pinCodeInteractor.needsPinSetup(card) }.getOrDefault(false)
        val welviTroState = welviTroInteractor.getWelviTroState()

        // When this opens pin setup, no widget state is updated in this call.
        if (needsPinSetup && pinCodeInteractor.shouldOpenPinSetup(card)) {
            router.openSetPin(card)
        } else {
            val status = cardStatus
            val tracker = analyticsTracker

            //показ баннера блокировки
            val bannerState: CardBlockingBannerWidgetState = if (welviTroState.isMoneyBlocked) {
                CardBlockingBannerWidgetState.Gone
            } else if (status is CardStatus.TemporaryBlocked) {
                val dataForBanner = status.dataForBanner
                if (dataForBanner != null) {
                    CardBlockingBannerWidgetState.Visible(dataForBanner)
                } else {
                    CardBlockingBannerWidgetState.Gone
                }
            } else {
                CardBlockingBannerWidgetState.Gone
            }

            // The fraud event is tracked only when the banner is visible and its data flags a
            // fraud operation.
            val hasFraudOperation = bannerState is CardBlockingBannerWidgetState.Visible && bannerState.data.hasFraudOperation
            updateState { it.copy(cardBlockingBannerWidgetState = bannerState) }
            if (hasFraudOperation) {
                tracker.trackFraudBannerShown()
            }

            updateState { mapWelviTro(it, welviTroState) }

            //баннер установки пин-кода
            val setPinState = if (needsPinSetup && status is CardStatus.Active) {
                SetPinBannerWidgetState.Visible
            } else {
                SetPinBannerWidgetState.Gone
            }
            updateState { it.copy(setPinBannerWidgetState = setPinState) }
            if (setPinState is SetPinBannerWidgetState.Visible) {
                tracker.trackSetPinShown()
            }

            // кнопки быстрых действий
            val quickActionsState: CardQuickActionsWidgetState = if (welviTroState.isMoneyBlocked) {
                CardQuickActionsWidgetState.Gone
            } else {
                when (status) {
                    is CardStatus.Active -> {
                        val bn = buildList<QuickActionButton> {
                            if (CurrencyUtils.isRuble(card.currency)) {
                                add(QuickActionButton.Transfer)
                            }
                            add(QuickActionButton.TopUp)
                            add(QuickActionButton.Block)
                        }

                        CardQuickActionsWidgetState.Content(QuickActions(bn))
                    }
                    is CardStatus.TemporaryBlocked -> {
                        // Blocked cards get buttons only if unblock is possible and not already
                        // running; Reissue, when allowed, comes before Unblock.
                        if (status.isUnblockPossible && !status.isUnblockInProcess) {
                            val bn = buildList<QuickActionButton> {
                                if (quickActionsMapper.reissueChecker.canReissue(card)) {
                                    add(QuickActionButton.Reissue)
                                }
                                add(QuickActionButton.Unblock)
                            }

                            CardQuickActionsWidgetState.Content(QuickActions(bn))
                        } else {
                            CardQuickActionsWidgetState.Gone
                        }
                    }
                }
            }

            if (quickActionsState is CardQuickActionsWidgetState.Content &&
                quickActionsState.actions.list.contains(QuickActionButton.SetPin)
            ) {
                tracker.trackSetPinShown()
            }
            updateState { it.copy(quickActionsWidgetState = quickActionsState) }

            updateState { mapCardHeader(it, card, status, welviTroState, needsPinSetup) }

            // Balance and operations load in separate launched coroutines, so this function does
            // not wait for either.
            launchCoroutine({ }) { loadCardBalance(card, status) }

            launchCoroutine({ }) { loadCardOperations(card, status, needsPinSetup) }

            updateState { mapCardSettings(it, card, status) }

            updateState { mapCardInfo(it, card, status) }

            // Called after all widget states above have been updated.
            onCardUpdated(card)

            // стартовое действие выполняется только один раз
            if (!isInitialActionHandled) {
                val action = initialAction
                if (action != null) {
                    when (action) {
                        Action.UNBLOCK -> router.openUnblock()
                        else -> Unit
                    }

                    isInitialActionHandled = true
                }
            }
        }
    }

    suspend fun shakeCodeInput(
        isError: Boolean,
        borderColor: Animatable<Color, AnimationVector4D>,
        colors: ViennaCodeInputColors,
        offset: Animatable<Float, AnimationVector1D>,
        onFinished: (() -> Unit)?,
    ) {
        // With no error, nothing animates and onFinished is not called.
        if (!isError) {
            return
        }

        // animateTo suspends, so the steps run in sequence: 100 ms colour, then +8, -8 and 0
        // offset at 100 ms each, 400 ms in all. The border colour is not restored here.
        borderColor.animateTo(colors.errorColor, tween(durationMillis = 100, easing = LinearEasing))

        // покачивание поля ввода
        offset.animateTo(8f, tween(durationMillis = 100, easing = LinearEasing))
        offset.animateTo(-8f, tween(durationMillis = 100, easing = LinearEasing))
        offset.animateTo(0f, tween(durationMillis = 100, easing = LinearEasing))

        // Runs only after the offset is back at 0.
        onFinished?.invoke()
    }

    suspend fun AddressInteractorImpl.loadMapClusters(filter: MapFilter, isDetailed: Boolean): MapClustersInfo {
        // groupByLocation returns a pair: cluster parameters and the addresses passed through to
        // the result.
        val (params, addresses) = groupByLocation(filter)
        val mapBounds = createClusters(params, isDetailed)

        return MapClustersInfo(mapBounds, addresses)
    }

    suspend fun updateSquircle(
        animate: Boolean,
        loadingSquircle: Squircle?,
        targetSquircle: Squircle?,
        squircleState: MutableState<Boolean>,
        squircle: MutableState<Squircle?>,
    ) {
        // With animate, the 700 ms wait happens even when there is no loading squircle to show.
        if (animate) {
            if (loadingSquircle?.data != null) {
                squircleState.value = true
                squircle.value = loadingSquircle
            }

            delay(700L)
        }

        // A target without data leaves the current squircle, possibly the loading one, in place.
        if (targetSquircle?.data != null) {
            squircle.value = targetSquircle
        }
    }

    suspend fun CoroutineScope.loadWithTimeout(loader: TimedLoader, forceRefresh: Boolean) {
        // Flags and timings are reset before loading so stale values are not read during the new
        // load.
        loader.isLoaded = false
        loader.timings = LoadTimings()

        // load runs as a child of the receiver scope.
        val deferred = async { loader.load(forceRefresh) }

        // ждём результат не дольше 800 мс
        val result = select<Pair<Any?, Any?>?> {
            deferred.onAwait { it }
            onTimeout(800L) { null }
        }

        // A load that itself returns null cannot be told apart from a timeout and also triggers
        // onLoadTimeout.
        if (result != null) {
            // applyResult runs on the main dispatcher; the timeout listener runs on the caller's
            // context.
            withContext(loader.dispatchers.main) { loader.applyResult(result) }
        } else {
            loader.listener.onLoadTimeout()
        }
    }
}
