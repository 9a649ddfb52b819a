/*
 * Empty ViewCommand subtype, so implementing types supply any sum-range error data.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel

import ru.telvoro.core.mvvm.command.ViewCommand

interface SumRangeErrorCommand : ViewCommand {

}
