/*
 * Opens a URL through an ACTION_VIEW intent and, if no activity handles it, maps the URL to a
 * package id and sends the user to that package's store page, trying a market: URI first and then
 * the https store address. isAvailable and the fallback in launch match the same two substrings,
 * so only URLs that isAvailable accepts get a store page. If the last attempt also finds no
 * handler, nothing happens.
 */
package app.ui.banner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.activity2.startActivity
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Реализация [ApplicationLauncher], которая первым делом попытается открыть ссылку как DeepLink,
 * а если приложение не найдено, проваливается к [launchWithNavigation],
 * который перекинет пользователя в маркет.
 * */
internal class ExternalAppLauncher : ApplicationLauncher {

    override fun isAvailable(url: String): Boolean {
        return url.contains("ronline") || url.contains("exampleinvest")
    }

    override fun launch(url: String, navigator: GlobalNavigator) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        try {
            navigator.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            when {
                // The branches are checked in order, so a URL containing both substrings maps to
                // the news package; any other URL gives null and opens nothing.
                url.contains("ronline") -> "com.example.news"
                url.contains("exampleinvest") -> "com.example.investment"
                else -> null
            }?.let { pkg -> launchWithNavigation(pkg, navigator) }
        }
    }

    override fun launchWithNavigation(appId: String, navigator: GlobalNavigator) {
        val marketIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(marketUri.format(appId))
        }
        try {
            navigator.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(playMarketUri.format(appId))
            }
            try {
                navigator.startActivity(browserIntent)
            } catch (e1: ActivityNotFoundException) {
                // Do nothing on app was not able to launch the page
            }
        }
    }

    companion object {
        private const val marketUri = "market://details?id=%s"
        private const val playMarketUri = "https://play.google.com/store/apps/details?id=%s"
    }
}
