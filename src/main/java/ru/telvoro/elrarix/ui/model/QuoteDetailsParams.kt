/*
 * Parcelable parameters for a quote details screen: the security id, optional texts and isin,
 * where the request came from, an optional security type, a top padding in pixels or units set by
 * the caller (default 0) and a simple-bond-tab flag.
 */
package ru.telvoro.elrarix.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType

@Parcelize
data class QuoteDetailsParams(
    val id: SecurityId,
    val title: String?,
    val subtitle: String?,
    val isin: String? = null,
    val source: SourceType,
    val type: SecurityType? = null,
    val paddingTop: Int = 0,
    val isSimpleBondTab: Boolean = false,
) : Parcelable {

    /**
     * Each source carries a string value: Custom passes its own string, and every other case uses
     * a fixed string such as "search".
     */
    sealed class SourceType(val value: String) : Parcelable {
        @Parcelize
        data class Custom(val source: String): SourceType(source)
        @Parcelize
        data object MainView : SourceType("main_view")
        @Parcelize
        data object Search : SourceType("search")
        @Parcelize
        data object Portfolio : SourceType("portfolio")
        @Parcelize
        data object Events : SourceType("events")
        @Parcelize
        data object Deeplink : SourceType("deeplink")
        @Parcelize
        data object Showcase : SourceType("showcase")
    }
}
