/*
 * Closed set of events the account-details view sends as a CoreViewEvent. Because the class is
 * sealed, a when over these events can be exhaustive without an else branch. Events without
 * arguments are data objects, while events carrying a payload are plain classes.
 */
package ru.telvoro.brimemex.presentation.model

import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.domain.entity.AccountDetailsActionEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccountDetailsEvent : CoreViewEvent {

    /**
     * As a plain class, two clicks on the same item are never equal, since instances compare by
     * identity.
     */
    class OnActionItemClick(val item: AccountActionEntity) : AccountDetailsEvent()

    class OnExtendedActionItemClick(val item: AccountDetailsActionEntity) : AccountDetailsEvent()

    data object OnActionInstallmentItemClick : AccountDetailsEvent()

    /**
     * Any Int is accepted here; nothing checks the tab index range.
     */
    class SelectTab(
        val tabIndex: Int,
    ) : AccountDetailsEvent()

    data object Back : AccountDetailsEvent()

    data object OnRefresh : AccountDetailsEvent()

    data object UpdateData : AccountDetailsEvent()

    data object NortaRenTooltipClose : AccountDetailsEvent()

    class StoryBannerCloseClick(val storyId: String) : AccountDetailsEvent()

    data object OnTabsInitialized : AccountDetailsEvent()
}
