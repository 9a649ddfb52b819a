/*
 * Annotated title and description; @Immutable marks the class as stable for Compose.
 */
package ru.telvoro.loanrepayment.presentation.model

import androidx.compose.runtime.Immutable
import app.ui.compose11.AnnotatedText

@Immutable
data class LoanRepaymentInfoModel(
    val title: AnnotatedText,
    val description: AnnotatedText,
)
