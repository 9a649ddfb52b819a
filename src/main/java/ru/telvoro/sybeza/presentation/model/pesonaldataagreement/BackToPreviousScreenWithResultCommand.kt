/*
 * Singleton view command with no data, so every send passes the same instance.
 */
package ru.telvoro.sybeza.presentation.model.pesonaldataagreement

import ru.telvoro.core.mvvm.command.ViewCommand

object BackToPreviousScreenWithResultCommand : ViewCommand
