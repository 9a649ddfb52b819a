package ru.telvoro.jaldabex.di

import jaldabex.JaldaBexViewModel

import ru.telvoro.jaldabex.JaldaBexApi
import ru.telvoro.jaldabex.presentation.navigation.Router
import ru.telvoro.jaldabex.presentation.ui.compose.JaldaBexScreenContent

interface JaldaBexComponent {

    val router: Router

    val jaldaBexApi: JaldaBexApi

    val screenContent: JaldaBexScreenContent

    /**
     * entry is nullable, unlike JaldaBexState.entryPoint, which is a non-null String.
     */
    fun createViewModel(entry: String?): JaldaBexViewModel
}
