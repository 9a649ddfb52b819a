/*
 * Declares no members, so it serves only as a common marker type.
 */
package ru.telvoro.ccinstallmentv2.presentation.navigation

interface Route
