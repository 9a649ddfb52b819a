package calremex

import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState

/**
 * Success-close screen state when the card is closed beyond the limit.
 */
object SuccessCloseOutOfLimitState : SuccessCloseState
