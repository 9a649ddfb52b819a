/*
 * A singleton adapter item with no data; its type alone identifies this notification.
 */
package ru.telvoro.valnodexV2.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data object TransferNowAllowedNotificationModel : DelegateAdapter.ItemType
