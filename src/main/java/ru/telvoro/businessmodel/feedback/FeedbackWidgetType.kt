package ru.telvoro.businessmodel.feedback

/**
 * Screen or place where a feedback widget is shown. The name is the key of the widget's settings
 * in the feedback data storage; colors and titleStyle tell how the widget is drawn there.
 */
enum class FeedbackWidgetType(
    internal val colors: FeedbackColorsType = FeedbackColorsType.LIGHT_DARK,
    internal val titleStyle: FeedbackTitleStyle = FeedbackTitleStyle.DEFAULT,
) {
    FAQ_CASHBACK_SCREEN,
    HISTORY_HELP_CASHBACK_WHEN,
    HISTORY_HELP_REFUND_HOW,
    HISTORY_HELP_REFUND_WHEN,
    HISTORY_HELP_SUBSCRIPTION_CANCEL_HOW,
    HISTORY_HELP_TRANSFER_WHEN,
    HISTORY_STATISTICS_WIDGET,
    INTERNET_CALL_SCREEN,
    PRIVILEGE_SCREEN_REGULAR,
    PRIVILEGE_SCREEN_SAFE,
    SEARCH_SCREEN,
    SEARCH_SCREEN_SMART_ANSWER,
    SEARCH_SCREEN_TRANSACTION_HISTORY_SMART_ANSWER,
    STATEMENTS_SCREEN_AFTER_DOC_VIEW,
    SUCCESS_SCREEN_UTILITY_PAYMENT,
    TRACKING_BANNER_BRANCH,
    TRACKING_BANNER_COURIER,
    TRACKING_BANNER_EXPRESS,
}
