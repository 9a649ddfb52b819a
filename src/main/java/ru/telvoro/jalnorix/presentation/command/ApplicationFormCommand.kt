/*
 * Closed, memberless ViewCommand subtype; its implementors must share this module and package.
 */
package ru.telvoro.jalnorix.presentation.command

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface ApplicationFormCommand : ViewCommand
