/*
 * Two values the host must supply: a router and an adapter.
 */
package ru.telvoro.zendevik

import app.bridge3.FeatureActionsProvider
import app.bridge3.SmartIdBankCardReaderAdapter

interface ZendeVikDependencies {
    val router: FeatureActionsProvider
    val amplitudeActions: SmartIdBankCardReaderAdapter
}
