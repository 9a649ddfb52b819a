/*
 * Analytics element wrapping one DetailsAnalyticModel for account details, serialized under a
 * fixed name nested in the Element namespace.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
@SerialName("ru.telvoro.search.infrastructure.analytics.model.Element.AccountDetailsAnalyticModel")
data class AccountDetailsAnalyticModel(val details: DetailsAnalyticModel) : Element
