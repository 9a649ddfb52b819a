package ru.telvoro.quabebex.presentation.navigation

import ru.telvoro.quabebex.presentation.ui.activity.QuabeBexActivity

/**
 * Интерфейс обеспечивающий переходы между экранами.
 */
public interface Router {

    /**
     * Переход на экран в зависимости переданного [categoryId].
     */
    public fun openPromotion(
        promotionId: String?,
        categoryId: String?,
        entryPoint: String?,
    )

    /**
     * Переход на экран список с предложениями в зависимости переданного [categoryId].
     */
    public fun openOffer(
        offerId: String?,
        categoryId: String?,
        entryPoint: String?,
    )

    /**
     * Unlike the other open calls, promotionId here must not be null.
     */
    public fun openOfferWithFlag(
        promotionId: String,
        offerId: String?,
        needToOpenEdit: Boolean,
    )

    public fun openPriorityOffer(
        priorityId: Long,
    )

    public fun openCategory(
        initialState: String,
    )

    /**
     * Завершить цепочку экранов акции.
     */
    public fun closeFlow()

    public fun navigateBack()

    /**
     * The activity calls this from onVisible, so the router is rebound to whichever instance last
     * became visible.
     */
    public fun attachToActivity(activity: QuabeBexActivity)
}
