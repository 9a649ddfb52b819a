/*
 * Declares an empty internal interface that is visible only within its module.
 */
package ru.telvoro.qualanor.presentation.viewmodel

internal interface PortfolioRenderModelFactory
