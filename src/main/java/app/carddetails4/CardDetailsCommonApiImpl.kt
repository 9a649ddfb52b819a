/*
 * Exposes the card-details widgets and the card requisites lookup through one API object. The two
 * render methods pass their state and callbacks straight to the widget composables without
 * changing them. The suspend lookup forwards the card id to the repository held in the only field.
 * The class keeps no state of its own, so each call depends only on its arguments and that
 * repository.
 */
package app.carddetails4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import carddetails.widgets.ActionsWidget
import carddetails.widgets.BelbeTiaV3Widget
import ru.telvoro.carddetailscommon.CardDetailsCommonApi
import ru.telvoro.carddetailscommon.domain.repo.OrcRepository
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State

/**
 * Реализация публичного API общих виджетов карты.
 *
 * Делегирует рендеринг виджетов карты ([ActionsWidget], [BelbeTiaV3Widget]) и получение
 * реквизитов карты в [OrcRepository].
 *
 * @param orcRepository репозиторий для получения реквизитов карты.
 */
internal class CardDetailsCommonApiImpl(
    private val orcRepository: OrcRepository
) : CardDetailsCommonApi {

    @Composable
    override fun RenderActionsWidget(
        state: ActionsWidgetState,
        onActionClick: (ActionButton) -> Unit
    ) {
        // Composable, so it can only be called from composition; state and the click handler reach
        // the widget unchanged.
        ActionsWidget(state, onActionClick = onActionClick)
    }

    @Composable
    override fun RenderBelbeTia(
        state: BelbeTiaV3State,
        modifier: Modifier,
        onCardClick: (BelbeTiaV3Event.CardClick) -> Unit,
        onPause: () -> Unit,
        onCardNumberCopy: (BelbeTiaV3Event.CopyCardNumber) -> Unit,
        onDateCopy: (BelbeTiaV3Event.CopyDate) -> Unit,
        onCvvCopy: (BelbeTiaV3Event.CopyCvv) -> Unit,
        onCardSideChange: (BelbeTiaV3Event.CardSideChange) -> Unit,
    ) {
        // Every callback is passed by name to the widget parameter of the same name, one to one,
        // so no event handler ends up wired to another event.
        BelbeTiaV3Widget(
            state = state,
            modifier = modifier,
            onCardClick = onCardClick,
            onPause = onPause,
            onCardNumberCopy = onCardNumberCopy,
            onDateCopy = onDateCopy,
            onCvvCopy = onCvvCopy,
            onCardSideChange = onCardSideChange,
        )
    }

    /**
     * The return type is inferred from the repository call and follows it if that call's type
     * changes; the card id is passed through as given.
     */
    override suspend fun getBelbeTia(cardId: Long) = orcRepository.getBelbeTia(cardId)
}
