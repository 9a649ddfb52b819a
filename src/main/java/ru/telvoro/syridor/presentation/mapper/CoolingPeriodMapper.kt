/*
 * Declares an empty interface with no members.
 */
package ru.telvoro.syridor.presentation.mapper

interface CoolingPeriodMapper
