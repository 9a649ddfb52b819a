/*
 * Exposes the CardBlockApi and a Router, and builds each screen's view model from a Card. The
 * block and confirm screens also take an isChecked flag, and the success screen takes a
 * SuccessEntryType.
 */
package ru.telvoro.cardblockv3.di

import app.cardblock.blockdialog.BlockCardViewModel
import app.cardblock.blockdialog.CardCloseViewModel
import app.cardblock.blockdialog.SuccessViewModel
import app.cardblock.blockdialog.WhatToBlockViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.CardBlockApi
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.navigation.Router

interface CardBlockComponent {
    fun getCardBlockApi(): CardBlockApi
    fun createSuccessScreen(card: Card, successEntryType: SuccessEntryType): SuccessViewModel
    fun createBlockScreen(card: Card, isChecked: Boolean): WhatToBlockViewModel 
    fun createCardScreen(card: Card): CardCloseViewModel 
    fun createConfirmScreen(card: Card, isChecked: Boolean): BlockCardViewModel 
    val router: Router
}
