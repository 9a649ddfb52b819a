/*
 * Models the terms screen as loading, error, or content holding the details block's title,
 * optional subtitle and link, plus the FAQ questions.
 */
package ru.telvoro.mimemex.presentation.model.state

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mimemex.domain.entity.TermsEntity

sealed interface TermsState : CoreViewState {
    data object Loading : TermsState

    data class Content(
        val detailsTitle: String,
        val detailsSubtitle: String?,
        val detailsUrl: String,
        val faq: ListFormatter<TermsEntity.Question>
    ) : TermsState

    data object Error : TermsState
}
