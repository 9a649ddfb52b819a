/*
 * Declares an empty mapper type with no members to implement.
 */
package ru.telvoro.depositdetails.presentation.mapper

interface DepositDetailsMapper
