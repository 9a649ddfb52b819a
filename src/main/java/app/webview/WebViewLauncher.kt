/*
 * Opens web content either in the in-app WebViewActivity or in a Custom Tabs browser.
 * launchWebView stores its callbacks on WebViewActivity and then navigates through the
 * GlobalNavigator. openWebView loads the icons, share label and background colour, then builds a
 * VIEW intent from raw Custom Tabs extra keys. It starts that intent on the passed context. If no
 * app can handle it, it falls back to WebViewActivity with the URL.
 */
package app.webview

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.dispatch8.GarroNiaNavigator
import browser.AcceptLanguageProvider
import browser.ShareIdentityOptions
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.webview.WebViewModel
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.webview.WebViewApi
import ru.telvoro.webview.infrastructure.receiver.ShareUrlBroadcastReceiver
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity

class WebViewLauncher(
    private val context: Context,
    private val globalNavigator: GlobalNavigator,
) : WebViewApi {

    override fun launchWebView(
        model: WebViewModel,
        onReload: (() -> Unit)?,
        onError: ((String?) -> Unit)?,
        onLink: ((String) -> Unit)?,
    ) {
        // These are static fields on WebViewActivity, so each call replaces the callbacks from the
        // previous launch, and passing null clears the matching one.
        WebViewActivity.onReloadCallback = onReload
        WebViewActivity.onErrorCallback = onError
        WebViewActivity.onLinkCallback = onLink

        // The model travels under "web_view_model_key", the same key the fallback in openWebView
        // uses.
        val intent = Intent(context, WebViewActivity::class.java)
            .putExtra("web_view_model_key", model)
        globalNavigator.navigate(intent)
    }

    override fun openWebView(context: Context, url: String) {
        // When getDrawable yields null, the matching share or close button extra is left out of
        // the intent.
        val shareIcon: Bitmap? =
            ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_share_android)?.toBitmap()
        val closeIcon: Bitmap? =
            ContextCompat.getDrawable(context, ViennaIconIds.vienna_icon_closecancelx)?.toBitmap()

        val shareActionText =
            context.resources.getString(WebViewStrings.webview_share_url_dialog_title)

        val shareIntent = Intent(context, ShareUrlBroadcastReceiver::class.java)

        // The browser fires this immutable broadcast to ShareUrlBroadcastReceiver when the custom
        // share action button is tapped.
        val shareActionPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            shareIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val backgroundColor = ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary)
        // ORing in 0xFF000000 forces the alpha byte to 255, so 0x00123456 becomes 0xFF123456 and
        // the toolbar is fully opaque whatever alpha the resource has.
        val colorOpaque: Int = backgroundColor or 0xFF000000.toInt() // opaque

        // Builds a Custom Tabs intent by hand: share action, close icon, toolbar color and headers.
        fun setupCustomTabsIntent(url: String): Intent {

            val builder = Intent(Intent.ACTION_VIEW)

            if (shareIcon != null) {
                val extraShare = Bundle()

                extraShare.putInt("android.support.customtabs.customaction.ID", 0)
                extraShare.putParcelable("android.support.customtabs.customaction.ICON", shareIcon)
                extraShare.putString("android.support.customtabs.customaction.DESCRIPTION", shareActionText)
                extraShare.putParcelable(
                    "android.support.customtabs.customaction.PENDING_INTENT",
                    shareActionPendingIntent
                )
                builder.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", extraShare)
                builder.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", false)
            }

            if (closeIcon != null) {
                builder.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", closeIcon)
            }

            // The presence of the SESSION extra, here a null binder when none was set, is what
            // marks the intent as a Custom Tabs intent to the browser.
            if (!builder.hasExtra("android.support.customtabs.extra.SESSION")) {
                val bundle = Bundle()
                bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                builder.putExtras(bundle)
            }
            builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

            val bundle = Bundle()
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorOpaque)
            builder.putExtras(bundle)

            builder.putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE",
                0
            )

            // Accept-Language is added only when the provider returns a non-empty value. Any
            // existing headers bundle on the intent is reused, and a header already set under that
            // name is not overwritten.
            val langValue = AcceptLanguageProvider.getAcceptLanguage()
            if (!TextUtils.isEmpty(langValue)) {
                val headers = if (builder.hasExtra("com.android.browser.headers")) {
                    builder.getBundleExtra("com.android.browser.headers")
                } else {
                    Bundle()
                }

                if (headers?.containsKey("Accept-Language") == false) {
                    headers.putString("Accept-Language", langValue)
                    builder.putExtra("com.android.browser.headers", headers)
                }
            }
            return builder
        }

        val customTabsIntent = setupCustomTabsIntent(url)

        // From API 34 on, options with identity sharing disabled through ShareIdentityOptions are
        // passed to startActivity; below API 34, null is passed.
        val launchOptions: Bundle?
        if (Build.VERSION.SDK_INT < 34) {
            launchOptions = null
        } else {
            launchOptions = ActivityOptions.makeBasic().also {
                ShareIdentityOptions.setEnabled(it, false)
            }.toBundle()
        }

        GarroNiaNavigator()
        // The URL is set as intent data only here, right before launch, so the
        // ActivityNotFoundException catch covers the case where no browser handles it.
        try {
            customTabsIntent.data = Uri.parse(url)
            ContextCompat.startActivity(context, customTabsIntent, launchOptions)
        } catch (e: ActivityNotFoundException) {
            val model: WebViewModel = WebViewModel(
                url = url
            )
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("web_view_model_key", model)
            // Unlike launchWebView, this fallback starts the activity directly on the given
            // context instead of going through globalNavigator.
            context.startActivity(intent)
        }
    }
}
