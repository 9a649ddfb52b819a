/*
 * Exposes an API object, a router and a factory that builds a view model from two account strings,
 * accountCb and accountId.
 */
package ru.telvoro.belbevik.di

import melvolio.personalinfo.TelneVexViewModel
import ru.telvoro.belbevik.TelneVexApi
import ru.telvoro.belbevik.presentation.navigation.TelneVexRouter

interface TelneVexComponent {

    val telneVexApi: TelneVexApi

    fun getTelneVexRouter(): TelneVexRouter
    fun createTelneVex(accountCb: String, accountId: String): TelneVexViewModel;
}
