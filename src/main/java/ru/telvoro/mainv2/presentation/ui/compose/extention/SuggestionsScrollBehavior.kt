/*
 * Sealed interface with no members. Kotlin requires its direct implementations to sit in the same
 * module and package.
 */
package ru.telvoro.mainv2.presentation.ui.compose.extention

sealed interface SuggestionsScrollBehavior
