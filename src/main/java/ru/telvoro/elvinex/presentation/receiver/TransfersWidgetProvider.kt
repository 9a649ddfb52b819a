/*
 * App widget provider that builds transfer-widget RemoteViews in four width variants. In each
 * variant, four layouts get click intents that open deep-link screens. onUpdate and
 * onAppWidgetOptionsChanged both build and push the views, then set ElviNexHolder.component to
 * null. Because the click intents come from a router read from that component, the component must
 * be set again before every such callback, or requireNotNull throws IllegalArgumentException. On
 * API 31 and later the system picks a variant by size; earlier versions pick one from the minimal
 * width.
 */
package ru.telvoro.elvinex.presentation.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.widget.RemoteViews
import app.elvinex.TransferItemLayoutIds
import app.elvinex.ElviNexHolder
import app.elvinex.ElviNexResIds
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import widget.deeplink.WidgetDeepLinkRouter

class TransfersWidgetProvider : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Builds from the new options passed in, so the chosen layout follows the resize that
        // triggered the callback.
        appWidgetManager.updateAppWidget(appWidgetId, createWidgetViews(context, newOptions))

        // Drop the component held for binding the views
        ElviNexHolder.component = null
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each widget id gets its own RemoteViews, built from that id's stored options.
        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(
                appWidgetId,
                createWidgetViews(context, appWidgetManager.getAppWidgetOptions(appWidgetId))
            )
        }

        // Drop the component held for binding the views
        ElviNexHolder.component = null
    }

    private companion object {

        /**
         * Read afresh on every call, four times per bindClickIntents, so the component must stay
         * set until all four variants are built.
         */
        private fun widgetDeepLinkRouter(): WidgetDeepLinkRouter =
            requireNotNull(ElviNexHolder.component).getDeepLinkRouter()

        fun createWidgetViews(context: Context, newOptions: Bundle?): RemoteViews {
            // Stays 0 when the options are null or lack the minimal width key.
            var minWidth = 0
            if (newOptions != null && newOptions.containsKey("appWidgetMinWidth")) {
                minWidth = newOptions.getInt("appWidgetMinWidth", 0)
            }
            // Each size variant is a separate RemoteViews over its own layout, with the same click
            // targets bound.
            val views1x1 = RemoteViews(
                context.packageName,
                ElviNexResIds.elvinex_widget_transfers_1x1,
            ).apply {
                bindClickIntents()
            }
            val views2x1 = RemoteViews(
                context.packageName,
                ElviNexResIds.elvinex_widget_transfers_2x1,
            ).apply {
                bindClickIntents()
            }
            val views3x1 = RemoteViews(
                context.packageName,
                ElviNexResIds.elvinex_widget_transfers_3x1,
            ).apply {
                bindClickIntents()
            }
            val views4x1 = RemoteViews(
                context.packageName,
                ElviNexResIds.elvinex_widget_transfers_4x1,
            ).apply {
                bindClickIntents()
            }
            // mapOf keeps insertion order, so keys are tried widest first: 330, 238, 148, then 76.
            val mapping = mapOf(
                SizeF(330f, 100f) to views4x1,
                SizeF(238f, 100f) to views3x1,
                SizeF(148f, 100f) to views2x1,
                SizeF(76f, 100f) to views1x1,
            )
            // Below API 31 with minWidth 200, the keys 330 and 238 are not below it, but 148 is,
            // so the 2x1 layout is returned; with minWidth 0 no key is below it and the 4x1 layout
            // is the result.
            if (Build.VERSION.SDK_INT >= 31) {
                return RemoteViews(mapping)
            }
            // First layout narrower than the minimal width, the widest one otherwise
            return mapping.keys.firstOrNull { it.width < minWidth }?.let { mapping[it] } ?: views4x1
        }

        /**
         * Binds the same four click targets in every size variant, each to a pending intent for
         * its own DeepLinkScreenType.
         */
        private fun RemoteViews.bindClickIntents() {
            setOnClickPendingIntent(
                TransferItemLayoutIds.qrLayout,
                widgetDeepLinkRouter().createPendingIntent(DeepLinkScreenType.QR)
            )

            setOnClickPendingIntent(
                TransferItemLayoutIds.phoneNumberLayout,
                widgetDeepLinkRouter().createPendingIntent(DeepLinkScreenType.PHONE_NUMBER)
            )

            setOnClickPendingIntent(
                TransferItemLayoutIds.cardNumberLayout,
                widgetDeepLinkRouter().createPendingIntent(DeepLinkScreenType.CARD_NUMBER)
            )

            setOnClickPendingIntent(
                TransferItemLayoutIds.accountLayout,
                widgetDeepLinkRouter().createPendingIntent(DeepLinkScreenType.ACCOUNT)
            )
        }
    }
}
