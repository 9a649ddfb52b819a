package ru.telvoro.deeplink

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget

interface DeepLinkNavigator {
    fun isOpen(target: DeepLinkTarget): Boolean
    fun navigateTo(screen: String, params: String)
    /**
     * navigate reports a Boolean result. navigateTo returns nothing.
     */
    fun navigate(target: DeepLinkTarget): Boolean
}
