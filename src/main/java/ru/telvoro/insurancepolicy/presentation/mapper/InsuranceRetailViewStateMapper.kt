/*
 * Declares an empty interface with no members to implement.
 */
package ru.telvoro.insurancepolicy.presentation.mapper

interface InsuranceRetailViewStateMapper
