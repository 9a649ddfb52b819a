/*
 * Declares an empty interface with no members; it only names a type.
 */
package ru.telvoro.qualanor.domain.interactor

interface PortfolioAggregatedProductsInteractor
