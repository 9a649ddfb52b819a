package app.appeals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import appealsui.AppealCard
import appealsui.AppealTooltip
import composeflow.collectAsSdkState
import geometry.Rect
import kotlinx.coroutines.flow.Flow
import ru.telvoro.appeals.AppealsApi
import ru.telvoro.appeals.domain.AppealsUnreadCountInteractor
import ru.telvoro.appeals.infrastructure.analytics.AppealsEventHandler
import ru.telvoro.appeals.infrastructure.checker.AppealsTooltipChecker
import ru.telvoro.appeals.presentation.model.AppealsEntryPoint
import ru.telvoro.appeals.presentation.navigation.Router

/**
 * Реализация публичного API обращений.
 *
 * Делегирует вызовы во внутренние интеракторы/чекеры модуля обращений и отображает
 * UI-компоненты (карточка обращений и tooltip). Зависимости получаются через провайдеры (() -> T).
 *
 * @param router маршрутизатор для перехода на экран обращений.
 * @param appealsEventHandler обработчик аналитических событий обращений.
 * @param appealsUnreadCountInteractor интерактор получения количества непрочитанных обращений.
 * @param appealsTooltipChecker проверка необходимости показать tooltip на точке входа.
 * @param appealsPreferences настройки модуля обращений (не используются в делегатах).
 */
internal class AppealsApiImpl(
    private val router: () -> Router,
    private val appealsEventHandler: () -> AppealsEventHandler,
    private val appealsUnreadCountInteractor: () -> AppealsUnreadCountInteractor,
    private val appealsTooltipChecker: () -> AppealsTooltipChecker,
    private val appealsPreferences: () -> Any?,
) : AppealsApi {

    /**
     * Suspends until the interactor finishes fetching; the count itself is read through
     * observeAppeals.
     */
    override suspend fun fetchAppeals() {
        appealsUnreadCountInteractor.invoke().fetchUnreadCount()
    }

    override fun observeAppeals(): Flow<Int> {
        return appealsUnreadCountInteractor.invoke().getUnreadCountFlow()
    }

    override fun openAppeals(entryPoint: AppealsEntryPoint) {
        // The analytics event is sent before navigating, so it is recorded even if opening the
        // screen fails.
        appealsEventHandler.invoke().handleEntryPoint(entryPoint)
        router.invoke().openHome()
    }

    @Composable
    override fun showAppealsEntry(appealCardBounds: Rect) {
        // The checker runs only when this entry is first composed; remember keeps its answer
        // across recompositions, so the tooltip decision is not re-evaluated while it stays on
        // screen.
        val shouldShowTooltip = remember { mutableStateOf(appealsTooltipChecker.invoke().shouldShowTooltip()) }
        if (shouldShowTooltip.value) {
            AppealTooltip(
                {
                    // A tap on the tooltip takes the same path as a tap on the card. Only the
                    // entry point differs, so analytics can tell the two apart.
                    openAppeals(AppealsEntryPoint.HOME_TOOLTIP)
                },
                appealCardBounds,
            )
        }
    }

    @Composable
    override fun showAppealsContent(
        modifier: Modifier,
        onCardBoundsChanged: (Rect) -> Unit,
    ) {
        // Until the flow emits, the card shows 0 unread appeals.
        val unreadCountState = appealsUnreadCountInteractor.invoke()
            .getUnreadCountFlow()
            .collectAsSdkState(0)

        AppealCard(
            onClick = {
                openAppeals(AppealsEntryPoint.HOME_CARD)
            },
            unreadCountState = unreadCountState,
            modifier = modifier,
            onCardBoundsChanged = onCardBoundsChanged,
        )
    }

}
