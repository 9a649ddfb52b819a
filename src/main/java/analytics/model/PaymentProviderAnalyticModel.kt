/*
 * Serializable payment provider entry with name, inn, category and a nullable link, usable
 * wherever an Element is expected.
 */
package analytics.model

import kotlinx.serialization.Serializable
import ru.telvoro.search.infrastructure.analytics.model.Element

@Serializable
public data class PaymentProviderAnalyticModel(
    public val name: String,
    public val inn: String,
    public val category: PaymentProviderCategory,
    public val link: String?,
) : Element
