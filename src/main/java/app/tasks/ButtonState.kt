package app.tasks

import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrEvent

/**
 * Primary button of the SberQR screen: whether it can be pressed, whether it shows progress, and
 * the event a press sends.
 */
internal data class ButtonState(
    val isEnabled: Boolean,
    val isProgressVisible: Boolean,
    val onClick: () -> C2BSberQrEvent
)
