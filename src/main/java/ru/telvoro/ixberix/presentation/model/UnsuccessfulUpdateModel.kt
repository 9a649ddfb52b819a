/*
 * Holds an unsuccessful update's texts: a title, numbered steps whose numbers are strings, a text
 * and two button labels.
 */
package ru.telvoro.ixberix.presentation.model

data class UnsuccessfulUpdateModel(
    val title: String,
    val steps: List<StepModel>,
    val text: String,
    val buttonIxberix: String,
    val buttonScan: String
) {

    data class StepModel(
        val number: String,
        val text: String
    )
}
