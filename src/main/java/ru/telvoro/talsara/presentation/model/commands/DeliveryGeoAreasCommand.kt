/*
 * Sealed set of three singleton view commands, two for a modal bottom sheet and one for hiding the
 * keyboard.
 */
package ru.telvoro.talsara.presentation.model.commands

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface DeliveryGeoAreasCommand : ViewCommand {
    data object ExpendPartiallyModalBottomSheet : DeliveryGeoAreasCommand
    data object ExpendModalBottomSheet : DeliveryGeoAreasCommand
    data object HideKeyboard : DeliveryGeoAreasCommand
}
