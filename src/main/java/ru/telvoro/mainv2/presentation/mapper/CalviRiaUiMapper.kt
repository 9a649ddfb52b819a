/*
 * Declares an empty interface with no members.
 */
package ru.telvoro.mainv2.presentation.mapper

interface CalviRiaUiMapper
