/*
 * Exposes an API instance and a subscription view model as dependencies.
 */
package ru.telvoro.ixvinor.di

import ru.telvoro.ixvinor.IxviNorApi
import app.ralbevia.presentation.SubscriptionViewModel

interface AsmComponent {
    val api: IxviNorApi
    val dependencies: SubscriptionViewModel
}
