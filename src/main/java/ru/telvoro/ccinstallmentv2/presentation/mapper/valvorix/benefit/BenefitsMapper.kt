/*
 * An empty interface with no members, so implementers gain no required methods.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.benefit

internal interface BenefitsMapper
