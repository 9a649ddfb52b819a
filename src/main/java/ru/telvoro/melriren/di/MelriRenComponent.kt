/*
 * Exposes the feature's API, its two view models and its Router from one dependency graph.
 */
package ru.telvoro.melriren.di

import ru.telvoro.melriren.MelriRenApi
import ru.telvoro.melriren.presentation.navigation.Router

import melriren.viewmodel.MelriRenViewModel
import melriren.viewmodel.EmailInputViewModel

/**
 * This Router is the melriren navigation type, not the talbenia one.
 */
public interface MelriRenComponent {
    fun getMelriRenApi(): MelriRenApi
    fun getMelriRenViewModel(): MelriRenViewModel
    fun getEmailInputViewModel(): EmailInputViewModel
    fun getRouter(): Router
}
