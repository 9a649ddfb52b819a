package app.creditcard.products

import com.google.gson.annotations.SerializedName

/**
 * Статус прединициированного предложения
 */
enum class PreApprovedOfferStatus {

    /**
     * Новое / еще не отображалось пользователю
     */
    @SerializedName("NEW")
    NEW,

    /**
     * Предложение отображалось клиенту
     */
    @SerializedName("READ")
    READ,

    /**
     * Предложение отклонено
     */
    @SerializedName("REJECTED")
    REJECTED,

    /**
     * Предложение принято
     */
    @SerializedName("ACCEPTED")
    ACCEPTED,
}
