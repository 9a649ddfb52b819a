/*
 * One requisite item: a title string paired with a description string.
 */
package ru.telvoro.accountrequisitesv2.presentation.model

data class AlraLixModel(
    val title: String,
    val description: String
)
