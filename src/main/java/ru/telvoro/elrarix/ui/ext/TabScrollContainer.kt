/*
 * Contract for a container that toggles scrolling and selects a security-details tab.
 */
package ru.telvoro.elrarix.ui.ext

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType

interface TabScrollContainer {
    fun setScrollEnabled(enabled: Boolean)

    fun selectTab(tab: SecurityDetailsTabType)
}
