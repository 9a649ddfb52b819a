/*
 * Message checks for InputModel: warnings count only for hasErrorOrWarning, and a null model fails
 * hasNoErrors.
 */
@file:JvmName("InputModelKt")

package ru.telvoro.plchangeloanaccount.presentation.model

fun InputModel.hasErrorOrWarning(): Boolean = errorMessage != null || warningMessage != null

fun InputModel?.hasNoErrors(): Boolean = this != null && errorMessage == null
