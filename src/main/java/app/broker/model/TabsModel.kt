/*
 * List item holding the tabs and, optionally, a tab to force as selected.
 */
package app.broker.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class TabsModel(
    val tabs: ArrayList<TabItemModel>,
    val forceSelectedTab: HostSmartServicesWidget.BrokerTabType? = null
) : DelegateAdapter.ItemType
