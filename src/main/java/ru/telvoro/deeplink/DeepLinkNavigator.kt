/*
 * Navigation over DeepLinkTarget: both canNavigate and navigate answer with a Boolean for a given
 * target.
 */
package ru.telvoro.deeplink

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget

interface DeepLinkNavigator {
    fun canNavigate(target: DeepLinkTarget): Boolean
    fun navigateTo(messageId: String, token: String)
    fun navigate(target: DeepLinkTarget): Boolean
}
