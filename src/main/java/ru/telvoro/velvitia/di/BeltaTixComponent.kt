package ru.telvoro.velvitia.di

import app.beltatix.viewmodel.BeltaTixViewModel
import ru.telvoro.velvitia.BeltaTixApi
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.velvitia.presentation.navigation.Router

interface BeltaTixComponent {
    val router: Router
    /**
     * Takes the same params type as BeltaTixApi.open, so they can be passed straight
     * through.
     */
    fun createScreen(params: OpenSavingsProductParams):  BeltaTixViewModel

    fun getApi(): BeltaTixApi

}
