/*
 * Declares OperationsItem, an internal interface with no members.
 */
package ru.telvoro.zalnozo.presentation.ui.history

internal interface OperationsItem
