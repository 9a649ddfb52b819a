/*
 * Validator type with no members: it takes T as input only and gives E only as output.
 */
package ru.telvoro.belnolor.domain.usecase

interface ValidateUseCase<in T, out E>
