/*
 * Dependency contract that exposes an API instance and three factories, each returning a view
 * model for the given card input.
 */
package ru.telvoro.mirelix.di

import app.mirelix.setlimit.MireLixViewModel
import app.mirelix.setlimit.MireLixWidgetViewModel
import app.mirelix.setlimit.SetLimitViewModel
import ru.telvoro.mirelix.MireLixApi
import ru.telvoro.mirelix.domain.entity.SetLimitParams

interface MireLixComponent {

    val mireLixApi: MireLixApi

    /**
     * Unlike the other two factories, this one takes a whole parameter object rather than only a
     * card id.
     */
    fun createSetLimitFlow(params: SetLimitParams): SetLimitViewModel

    fun getLimitsForCard(cardId: Long): MireLixViewModel

    fun getCardOperations(cardId: Long): MireLixWidgetViewModel
}
