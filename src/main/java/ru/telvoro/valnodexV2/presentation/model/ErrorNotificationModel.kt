/*
 * List item showing an error title, with a flag for whether its button is shown.
 */
package ru.telvoro.valnodexV2.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class ErrorNotificationModel(
    val title: String,
    val isButtonVisible: Boolean
) : DelegateAdapter.ItemType
