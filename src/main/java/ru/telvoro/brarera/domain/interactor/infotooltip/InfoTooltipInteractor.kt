/*
 * Declares InfoTooltipInteractor with no members, visible only within its module.
 */
package ru.telvoro.brarera.domain.interactor.infotooltip

internal interface InfoTooltipInteractor
