/*
 * Lists the providers the feature depends on. Analytics and theme come as AppActionsBridge, while
 * resources, navigation and deep links come as FeatureActionsHub4.
 */
package ru.telvoro.notificationhistoryv2

import app.bridge3.AppActionsBridge
import app.bridge3.FeatureActionsHub4

interface NotificationHistoryV2Dependencies {
    val analyticsProvider: AppActionsBridge
    val themeProvider: AppActionsBridge
    val resourceProvider: FeatureActionsHub4
    val navigationProvider: FeatureActionsHub4
    val deepLinkProvider: FeatureActionsHub4
}
