/*
 * Declares a mapping from a deep-link screen type to a button label.
 */
package ru.telvoro.notificationhistoryv2.presentation.mapper

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.core.mapper.CoreMapper

interface DeepLinkToButtonTextMapper : CoreMapper<DeepLinkScreenType, String>
