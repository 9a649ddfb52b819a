package analytics.model

import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
data class AccountCashbackAnalyticModel(val title: String, val link: String?, val cashback: List<String>):
    Element
