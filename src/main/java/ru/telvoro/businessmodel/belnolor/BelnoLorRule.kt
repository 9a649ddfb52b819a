package ru.telvoro.businessmodel.belnolor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Правило генерации блоков для шаблона автоматически
 */
@Serializable
enum class BelnoLorRule {

    /**
     * Ежемесячно, помимо указанного дня, можно указать дату окончания повторения правила.
     */
    @SerialName("MonthlyTimeScale")
    @SerializedName(value = "MonthlyTimeScale")
    MONTHLY,

    /**
     * Еженедельно, помимо указанного дня, можно указать дату окончания повторения правила.
     */
    @SerialName("WeeklyTimeScale")
    @SerializedName(value = "WeeklyTimeScale")
    WEEKLY,

    /**
     * Ежедневно, помимо указанного дня, можно указать дату окончания повторения правила.
     */
    @SerialName("DailyTimeScale")
    @SerializedName(value = "DailyTimeScale")
    DAILY
}
