/*
 * Internal marker interface with no members for view state mappers.
 */
package ru.telvoro.lantenex.presentation.mapper

internal interface NsgInsuranceViewStateMapper
