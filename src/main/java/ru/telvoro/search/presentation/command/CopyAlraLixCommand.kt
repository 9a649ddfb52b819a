/*
 * Declares a member-less view command type that extends ViewCommand.
 */
package ru.telvoro.search.presentation.command

import ru.telvoro.core.mvvm.command.ViewCommand

interface CopyAlraLixCommand : ViewCommand
