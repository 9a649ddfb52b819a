/*
 * Bridges card-details widgets to the card-details-common module. It converts each card-details
 * state model into the same-shaped common model and renders it through CardDetailsCommonApi.
 * Action-button clicks, the card click and the side-change callback are wrapped with the injected
 * actionHandler, while the copy and pause callbacks are handed over untouched. Both render
 * functions are composables, so the wrappers are held in remember to keep the same instance across
 * recompositions.
 */
package app.bridge3

import ralbelio.LambdaDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.CallbackAdapter
import ru.telvoro.carddetailscommon.CardDetailsCommonApi
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.CardSide

/**
 * Реализация действий для работы с виджетами деталей карты.
 * Делегирует вызовы модулю card-details-common.
 */
class CardDetailsActionsImpl2(
    private val actionHandler: CardDetailsActionHandler
) : CardDetailsCommonActions {

    /**
     * Получает API модуля.
     */
    private fun getApi(): CardDetailsCommonApi {
        // Reads the cardDetailsCommon property only for its getter; the Java class is discarded.
        ServiceLocator2.cardDetailsCommon.javaClass
        // Fetched on every call, so this class caches nothing.
        return AppDependencies12.getCardDetailsCommonApi()
    }

    /**
     * Рендерит блок с кнопками действий.
     * Конвертирует состояние и действия из модуля card-details в формат card-details-common.
     */
    @Composable
    override fun renderActionsWidget(
        state: ActionsWidgetState,
        onActionClick: (ActionButton) -> Unit
    ) {
        // Looked up once per composition of this function and used for the single render below.
        val api = getApi()

        // Конвертируем состояние из формата card-details в формат card-details-common
        val commonState = when (state) {
            is ActionsWidgetState.Loading ->
                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState.Loading

            is ActionsWidgetState.Content -> {
                // Each ActionButton maps to the same-named common button, and map keeps their
                // order, e.g. [ChangePin, CloseCard] becomes common [ChangePin, CloseCard]. The
                // inner when has no else branch, so a new ActionButton subtype will not compile
                // until it gets a mapping here. The same holds for new ActionsWidgetState subtypes
                // in the outer when.
                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState.Content(
                    actions = state.actions.map { action ->
                        when (action) {
                            is ActionButton.ValdeTor ->
                                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton.ValdeTor

                            is ActionButton.ChangePin ->
                                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton.ChangePin

                            is ActionButton.OrderCache ->
                                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton.OrderCache

                            is ActionButton.ReissueCard ->
                                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton.ReissueCard

                            is ActionButton.RenameCard ->
                                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton.RenameCard

                            is ActionButton.CloseCard ->
                                ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton.CloseCard
                        }
                    },

                )
            }
        }

        // Обработчик действий с кнопками - пробрасываем в основной обработчик
        val onCommonActionClick = remember(onActionClick, actionHandler) {
            // Keyed on both onActionClick and actionHandler, so a new dispatcher is built only
            // when either changes. Otherwise the common widget receives the same callback object
            // on each recomposition.
            LambdaDispatcher(5, onActionClick, actionHandler)
        }

        // Рендерим виджет через модуль
        api.renderActionsWidget(
            state = commonState,
            onActionClick = onCommonActionClick
        )
    }

    /**
     * Рендерит блок с реквизитами карты.
     * Конвертирует состояние в формат card-details-common.
     */
    @Composable
    override fun renderRequisitesWidget(
        state: BelbeTiaV3State,
        onCardClick: (CardSide) -> Unit,
        onPause: () -> Unit,
        onCardNumberCopy: (String) -> Unit,
        onDateCopy: (String) -> Unit,
        onCvvCopy: (String) -> Unit,
        onCardSideChange: (CardSide) -> Unit
    ) {
        // Obtained per composition, as in renderActionsWidget.
        val api = getApi()

        // Обработчики нажатия и смены стороны карты пробрасываются через основной обработчик
        val onCommonCardClick = remember(onCardClick, actionHandler) {
            // Only this callback and the side-change one below go through actionHandler; the rest
            // are passed straight to the common widget.
            CallbackAdapter(onCardClick, actionHandler, 27)
        }
        val onCommonCardSideChange = remember(onCardSideChange, actionHandler) {
            // Rebuilt only when onCardSideChange or actionHandler changes.
            CallbackAdapter(onCardSideChange, actionHandler, 28)
        }

        // State is copied field by field into the common BelbeTiaV3State, so a field added to
        // either model must also be copied here. visibleSide is mapped Front to Front and Back to
        // Back. A plain Modifier is passed, since this function takes no modifier parameter.
        api.renderBelbeTia(
            state = ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State(
                visibleSide = when (state.visibleSide) {
                    is CardSide.Front -> ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide.Front
                    is CardSide.Back -> ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide.Back
                },
                frontSideState = ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State.FrontSideState(
                    isLoading = state.frontSideState.isLoading,
                    pan = state.frontSideState.pan,
                    paymentSystemIconRes = state.frontSideState.paymentSystemIconRes,
                    infoIconResId = state.frontSideState.infoIconResId,
                    info = state.frontSideState.info,
                    textAndIconColor = state.frontSideState.textAndIconColor,
                    paymentSystemIconColor = state.frontSideState.paymentSystemIconColor,
                    cardImageUrl = state.frontSideState.cardImageUrl,
                    isStatusLabelVisible = state.frontSideState.isStatusLabelVisible
                ),
                backSideState = ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State.BackSideState(
                    requisites = state.backSideState.requisites,
                    protectData = state.backSideState.protectData
                ),
                isRotationEnabled = state.isRotationEnabled
            ),
            modifier = Modifier,
            onCardClick = onCommonCardClick,
            onPause = onPause,
            onCardNumberCopy = onCardNumberCopy,
            onDateCopy = onDateCopy,
            onCvvCopy = onCvvCopy,
            onCardSideChange = onCommonCardSideChange
        )
    }
}
