/*
 * Declares a member-less interface named for account-close route analytic parameters.
 */
package ru.telvoro.accountclose.domain.interactor

interface CreateAccountCloseRouteAnalyticParamsInteractor {}
