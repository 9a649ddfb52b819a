/*
 * Declares one call that takes a security-details tab type and an enabled flag.
 */
package ru.telvoro.elrarix.ui.view

import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType

interface BottomButtonsContainer {

    fun selectTab(tabType: SecurityDetailsTabType, enabled: Boolean)

}
