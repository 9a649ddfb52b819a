package ru.telvoro.jalnorix.domain.validator

/**
 * The value matched its requisite's pattern.
 */
data object ValidationPassed : RequisiteValidator.Result
