/*
 * Injection component that exposes the CyraVexApi, a factory for the main screen's view model, and
 * a navigation graph for one policy's details.
 */
package ru.telvoro.cyravex.di

import app.navigation4.NavGraphConfig

import cyravex.viewmodel.CyraVexViewModel

import ru.telvoro.cyravex.CyraVexApi
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity

public interface CyraVexComponent {
    public val api: CyraVexApi

    public fun createScreen(source: String, rbForm: String): CyraVexViewModel
    public fun createDetails(source: String, entity: InsurancePolicyEntity): NavGraphConfig
}
