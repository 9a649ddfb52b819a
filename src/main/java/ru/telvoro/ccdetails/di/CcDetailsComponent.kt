/*
 * Entry point of the module's graph: it hands out the router, MelriNex screen content, view models
 * built from account and card ids, the API and several action sets. It also renders its own
 * Content.
 */
package ru.telvoro.ccdetails.di

import androidx.compose.runtime.Composable

import app.screens.DeepLinkAction

import carddetails.CardDetailsViewModel

import landenex.LandeNexViewModel

import app.ui.carddetails.MelriNexScreenContent

import ru.telvoro.ccdetails.CcDetailsApi
import ru.telvoro.ccdetails.presentation.navigation.Router

interface CcDetailsComponent {
    val router: Router
    fun provideMelriNex(): MelriNexScreenContent
    fun cardDetailsViewModel(
        accountId: Long,
        cardId: Long,
        source: String,
        deepLinkAction: DeepLinkAction,
    ): CardDetailsViewModel

    /**
     * Content is composable, so it can only be called from another composable.
     */
    @Composable
    fun Content()

    fun provideApi(): CcDetailsApi
    fun provideBannersActions(): BannersActions
    fun providePinActions(): CardPinV2Actions
    fun landeNexViewModel(accountId: Long, cardId: Long, name: String): LandeNexViewModel
    fun provideStoriesActions(): StoriesActions

}
