/*
 * Provides two composables, for the BrasaVo screen and its preview, and opens either a deeplink
 * string or a product by id with an OpenProductFlow.
 */
package ru.telvoro.jalraria

import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.goal.OpenProductFlow

interface JalraRiaApi {

    @Composable
    fun BrasaVoEntryPoint()

    @Composable
    fun BrasaVoPreview()

    fun openDeeplink(deeplink: String)

    fun openProduct(productId: String, flow: OpenProductFlow)
}
