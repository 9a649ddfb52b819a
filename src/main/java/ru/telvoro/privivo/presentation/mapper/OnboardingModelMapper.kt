/*
 * Interface with no members, so implementing it requires no methods.
 */
package ru.telvoro.privivo.presentation.mapper

interface OnboardingModelMapper
