package calremex

import ru.telvoro.tortezo.presentation.ui.alternative.model.SuccessCloseState

/**
 * Success-close screen state when the card is only closed (within the limit).
 */
object SuccessCloseInLimitState : SuccessCloseState
