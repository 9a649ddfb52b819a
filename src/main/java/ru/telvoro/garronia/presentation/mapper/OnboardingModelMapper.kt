/*
 * Has no members; implementations add no required behaviour through it.
 */
package ru.telvoro.garronia.presentation.mapper

interface OnboardingModelMapper
