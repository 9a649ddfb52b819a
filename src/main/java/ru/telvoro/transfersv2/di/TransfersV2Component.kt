/*
 * Dependency component that hands the transfers feature its collaborators through getters,
 * covering routing, navigation, the payments flow, analytics, bottom sheets and stories actions.
 * Each member but one takes no input; the deeplink screen factory is the only one that needs an
 * argument, the deeplink parameters it is built from.
 */
package ru.telvoro.transfersv2.di

import com.caverock.androidsvg.u2_2

import transfersrouting.TransferRouterV2

import transfersscreens.BottomSheetDialogFactoryV2
import transfersscreens.DeeplinkScreenFactoryV2
import transfersscreens.PaymentsFlowV2
import transfersscreens.TransfersAnalyticsV2
import transfersscreens.TransfersNavigationV2

import ru.telvoro.transfersv2.StoriesActions
import ru.telvoro.transfersv2.domain.entity.DeeplinkParamsEntity

interface TransfersV2Component {
    fun getImageLoader(): u2_2
    fun getTransferRouter(): TransferRouterV2
    fun getNavigation(): TransfersNavigationV2
    fun getPaymentsFlow(): PaymentsFlowV2
    fun createDeeplinkScreen(deeplinkParams: DeeplinkParamsEntity): DeeplinkScreenFactoryV2
    fun getAnalytics(): TransfersAnalyticsV2
    fun getBottomSheet(): BottomSheetDialogFactoryV2
    fun getStoriesActions(): StoriesActions
}
