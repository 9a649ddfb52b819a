/*
 * Parcelable set of web document kinds, each with an optional title string resource; the FAQ and
 * strategy legal variants carry an id or type, HtmlDocument carries a full URL, and the three
 * objects stand for fixed legal-doc screens.
 */
package ru.telvoro.belvitor.domain.entity

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.belvitor.R

sealed class WebDocumentTypeEntity(@StringRes val titleRes: Int?) : Parcelable {

    @Parcelize
    data class StrategiesFaq(
        val strategyId: String,
    ) : WebDocumentTypeEntity(titleRes = R.string.rcdocs_web_document_strategy_about_faq)

    @Parcelize
    data class StrategiesLegalDocs(
        val strategyType: StrategyType,
    ) : WebDocumentTypeEntity(titleRes = R.string.rcdocs_web_document_legal_info_title)

    /**
     * The title argument, which may be null, becomes titleRes directly, so callers can override or
     * drop the legal-info default.
     */
    @Parcelize
    data class HtmlDocument(
        val absoluteUrl: String,
        val title: Int? = R.string.rcdocs_web_document_legal_info_title,
    ) : WebDocumentTypeEntity(titleRes = title)

    @Parcelize
    object ProductsLegalDocs : WebDocumentTypeEntity(titleRes = R.string.rcdocs_web_document_legal_info_title)

    @Parcelize
    object PortfolioLegalDocs : WebDocumentTypeEntity(titleRes = R.string.rcdocs_web_document_legal_info_title)

    @Parcelize
    object FundListLegalDocs : WebDocumentTypeEntity(titleRes = R.string.rcdocs_web_document_legal_info_title)
}
