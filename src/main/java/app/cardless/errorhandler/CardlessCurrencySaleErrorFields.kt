package app.cardless.errorhandler

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cardless.domain.errorhandler.CardlessCurrencySaleErrorHandlerImpl.ErrorAdditionalFields")
internal class CardlessCurrencySaleErrorFields(
    public val `description`: String? = null,
    @SerialName("suggestions")
    public val availableSumSuggestions: List<Double> = emptyList()
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardlessCurrencySaleErrorFields) {
            return false
        }
        if (this.`description` != other.`description`) {
            return false
        }
        if (this.availableSumSuggestions != other.availableSumSuggestions) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return ((if (`description` != null) description.hashCode() else 0) * 31) + availableSumSuggestions.hashCode()
    }

    public override fun toString(): String {
        return "ErrorAdditionalFields(description=$`description`, availableSumSuggestions=$availableSumSuggestions)"
    }
}
