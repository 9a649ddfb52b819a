/*
 * Declares a string-to-string mapping from a deep-link URL to a screen key.
 */
package ru.telvoro.notificationhistoryv2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper

interface DeepLinkUrlToScreenKeyMapper : CoreMapper<String, String>
