/*
 * Holds a notification's title, text and image URL, each defaulting to empty.
 */
package ru.telvoro.sybeza.presentation.model.loannotification

data class LoanNotificationModel(
	val title: String = "",
	val text: String = "",
	val imageUrl: String = "",
)
