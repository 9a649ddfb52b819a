/*
 * View event carrying the link string clicked in the digest bottom sheet.
 */
package ru.telvoro.privilege.presentation.model.digest

import ru.telvoro.core.mvvm.CoreViewEvent

data class DigestBottomSheetLinkClickedEvent(val link: String) : CoreViewEvent
