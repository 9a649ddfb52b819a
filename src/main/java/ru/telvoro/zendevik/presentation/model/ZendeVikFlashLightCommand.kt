/*
 * Single, payload-free, module-internal view command for the flashlight.
 */
package ru.telvoro.zendevik.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

internal data object ZendeVikFlashLightCommand : ViewCommand
