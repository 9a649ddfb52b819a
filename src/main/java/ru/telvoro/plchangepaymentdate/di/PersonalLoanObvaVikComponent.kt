/*
 * Dependency graph that exposes the public Api and a shared Router, and creates a separate view
 * model for each loanId.
 */
package ru.telvoro.plchangepaymentdate.di

import ru.telvoro.plchangepaymentdate.PersonalLoanObvaVikApi
import ru.telvoro.plchangepaymentdate.presentation.navigation.Router
import app.obvavik.viewmodel.PersonalLoanObvaVikViewModel

interface PersonalLoanObvaVikComponent {
    fun getApi(): PersonalLoanObvaVikApi
    val router: Router
    fun createScreen(loanId: String): PersonalLoanObvaVikViewModel
}
