/*
 * Cash order feature contract: create an order from amount, currency, client and date, open one by
 * id, and render its Compose content.
 */
package ru.telvoro.cashorder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import java.time.LocalDateTime

interface CashOrderApi {

    fun createOrder(orderId: String, clientId: String, amount: BigDecimal, currency: String, date: LocalDateTime)

    fun openOrder(orderId: String)

    @Composable
    fun Content(modifier: Modifier)
}
