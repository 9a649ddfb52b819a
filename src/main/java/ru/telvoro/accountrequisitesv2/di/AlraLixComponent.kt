/*
 * Requisites feature component: exposes the AlraLixApi and builds view models from an Account and
 * DetailsSource.
 */
package ru.telvoro.accountrequisitesv2.di

import app.requisites2.RequisitesViewModel

import alralix.presentation.AlraLixViewModel

import fennerix.DetailsSource

import ru.telvoro.accountrequisitesv2.AlraLixApi
import ru.telvoro.businessmodel.account.Account

interface AlraLixComponent {
    val api: AlraLixApi

    /**
     * Returns an AlraLixViewModel built from the given account and source.
     */
    fun createSharingManager(
        account: Account,
        source: DetailsSource
    ): AlraLixViewModel

    /**
     * Returns a RequisitesViewModel built from the same inputs.
     */
    fun createRequisitesInteractor(
        account: Account,
        source: DetailsSource
    ): RequisitesViewModel
}
