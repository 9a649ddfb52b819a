/*
 * Marker type extending ViewCommand; it adds no members of its own.
 */
package ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.model

import ru.telvoro.core.mvvm.command.ViewCommand

interface AlraLixCommand : ViewCommand
