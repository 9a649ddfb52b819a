/*
 * Declares a marker interface with no members, so implementing it adds no methods.
 */
package ru.telvoro.lorbevo.presentation.mapper

interface MbbCoverageViewStateMapper
