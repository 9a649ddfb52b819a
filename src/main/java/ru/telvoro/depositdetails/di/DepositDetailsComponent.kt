/*
 * Factory entry point that builds DepositDetails from a deposit id and DetailsScreen from deposit
 * and replenishment ids, and exposes the Router and the DepositDetailsApi.
 */
package ru.telvoro.depositdetails.di

import screen.DetailsScreen
import details.DepositDetails
import ru.telvoro.depositdetails.DepositDetailsApi
import ru.telvoro.depositdetails.presentation.navigation.Router

interface DepositDetailsComponent {
    fun createDepositDetails(depositId: Long): DepositDetails
    fun createDetailsScreen(depositId: Long, replenishmentId: String): DetailsScreen
    val router: Router

    fun getDepositDetailsApi(): DepositDetailsApi
}
