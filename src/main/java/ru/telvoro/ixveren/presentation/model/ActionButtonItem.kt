/*
 * Holds a button row with a title, an enabled flag and an action, and the generated equality
 * includes the action lambda.
 */
package ru.telvoro.ixveren.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class ActionButtonItem(
    val title: String,
    val isEnabled: Boolean,
    val action: () -> Unit
) : DelegateAdapter.ItemType
