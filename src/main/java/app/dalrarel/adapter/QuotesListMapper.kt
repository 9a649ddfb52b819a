/*
 * Turns loaded quotes settings and a quotes response into adapter items: the chip row, the filter
 * and sort header for the selected chip, and the flat list of sections. buildListItems walks the
 * response map in its own order and hands each security type to a section builder, prepending a
 * TopRoundedSpacerItem for the first key's section. Uif and Fund are merged into one block emitted
 * once. Titles come from setting labels or, for StrategyTm, from a broker message.
 */
package app.dalrarel.adapter

import ru.telvoro.brivilix3.data.network.model.button.SuggestButton
import app.dalrarel.DalraRelDrawables
import app.dalrarel.DalraRelStrings
import app.dalrarel.DalraRelStyles
import app.dalrarel.items.Favorite
import app.dalrarel.items.FavoritesModel
import app.dalrarel.items.QuoteBase
import app.dalrarel.items.QuoteTextSource
import app.dalrarel.items.QuotesGroupTitle
import app.dalrarel.items.Security
import app.dalrarel.items.SecuritiesFiltersAndSortsItem
import app.dalrarel.items.SettingsItem
import app.dalrarel.items.TopRoundedSpacerItem
import app.dalrarel.mapper.SecurityItemMapper
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import elrarix.ids.StringIds
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityType.Bond
import ru.telvoro.elrarix.domain.entity.SecurityType.Fund
import ru.telvoro.elrarix.domain.entity.SecurityType.StrategyIIA
import ru.telvoro.elrarix.domain.entity.SecurityType.StrategyTm
import ru.telvoro.elrarix.domain.entity.SecurityType.Uif
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity
import ru.telvoro.dalrarel.domain.entity.security.QuotesResponseWithMessagesV2
import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity
import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTooltipPreferences
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.dalrarel.presentation.model.list.Setting
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class QuotesListMapper(
    private val resourceManager: ResourceManager,
    private val torraVanActions: TorraVanActions,
    private val securityItemMapper: SecurityItemMapper,
    private val configActions: ConfigActions,
    private val brokerOTCTooltipPreferences: BrokerOTCTooltipPreferences
) {
    /**
     * Puts the Favorite chip first, then one Security chip per settings entry in map order,
     * skipping Uif; settings {Bond, Uif, Fund} give [Favorite, Bond, Fund].
     */
    fun buildChips(state: QuotesState.SettingsLoaded): SettingsItem {
        val favorite = Favorite(resourceManager.getString(DalraRelStrings.dalrarel_quotes_fav))
        val securities = state
            .settings
            .entries
            .filter { it.key != Uif }
            .map { Security(it.key, it.value.label) }

        return SettingsItem(state.type, listOf(favorite) + securities)
    }

    /**
     * Favorite always maps to the FavoritesModel object; a Security chip gets a
     * SecuritiesFiltersAndSortsItem built from that type's setting.
     */
    fun createFilterState(
        settingsMap: Map<SecurityType, Setting>,
        type: QuoteTextSource,
    ): QuoteBase = when (type) {
        is Favorite -> FavoritesModel

        is Security -> {
            val settingForType = settingsMap[type.type] ?: Setting.empty
            // Only an ASC direction picks the z_a icon; DESC, a null sort or a null direction all
            // pick the a_z icon.
            val icon = if (settingForType.sort?.second == PredefinedSortEntity.Direction.ASC) {
                ViennaIconIds.vienna_icon_sortingz_a
            } else {
                ViennaIconIds.vienna_icon_sortinga_z
            }
            val isTextFilterEnable = settingForType.filters.isNotEmpty()
            // The && chain short-circuits, so the tooltip preference and market state are read
            // only when filters exist; all three conditions must hold.
            val showTooltip = isTextFilterEnable && !brokerOTCTooltipPreferences.isTooltipShown() && configActions.isMarketOpen()
            SecuritiesFiltersAndSortsItem(
                type.type,
                settingForType.sort,
                icon,
                settingForType.sorts.isNotEmpty(),
                settingForType.filter,
                isTextFilterEnable,
                showTooltip
            )
        }
    }

    /**
     * Keys [Fund, Bond, Uif] give: spacer, the merged Uif/Fund block, the Bond section, then
     * nothing for Uif because the block already exists.
     */
    fun buildListItems(state: QuotesState.SettingsLoaded, securities: QuotesResponseWithMessagesV2): ArrayList<ItemType> {
        val quotes = securities.response
        val keys = quotes.keys
        val resultItemList = ArrayList<ItemType>()

        // Uif and Fund share one section, built only for whichever of them comes first
        var isUifAdded = false

        quotes.forEach { (type, entitySecuritiesV2) ->
            val isFirst = keys.elementAt(0) == type
            val items = when (type) {
                Uif, Fund -> {
                    if (isUifAdded) {
                        emptyList()
                    } else {
                        // Both entries are looked up directly rather than through the loop
                        // variable, so the block is complete whichever key triggers it; an absent
                        // key leaves its list null.
                        val uifEntity = quotes[Uif]
                        val fundEntityV2 = quotes[Fund]
                        val uifs = uifEntity?.uifsOrEmpty
                        val funds = fundEntityV2?.securitiesOrEmpty
                        val result = buildList<ItemType> {
                            // Each sub-block appears only when non-empty, with its own group
                            // title; Uif rows use createUifItem, Fund rows createSecurityItem.
                            if (!uifs.isNullOrEmpty()) {
                                val title = resourceManager.getString(DalraRelStrings.dalrarel_quotes_mutual_investment_funds)
                                add(QuotesGroupTitle(title, 0, 28, DalraRelDrawables.dalrarel_bg_rectangle))
                                val uifItems = uifs.map {
                                    securityItemMapper.createUifItem(it, title)
                                }
                                addAll(uifItems)
                            }
                            if (!funds.isNullOrEmpty()) {
                                val title = resourceManager.getString(DalraRelStrings.dalrarel_quotes_exchange_traded_funds)
                                add(QuotesGroupTitle(title, 0, 28, DalraRelDrawables.dalrarel_bg_rectangle))
                                val fundItems = funds.map {
                                    securityItemMapper.createSecurityItem(it, title)
                                }
                                addAll(fundItems)
                            }
                        }
                        // Set even when both lists are empty, so the other key never retries.
                        isUifAdded = true
                        buildList<ItemType> {
                            // If both lists are empty and isFirst holds, the block is just the
                            // spacer.
                            if (isFirst) {
                                add(TopRoundedSpacerItem)
                            }
                            addAll(result)
                        }
                    }

                }
                StrategyIIA -> {
                    val strategyIIAEntity = quotes[StrategyIIA]
                    val strategies = strategyIIAEntity?.strategiesOrEmpty
                    buildList<ItemType> {
                        // Unlike the other branches, this section adds the spacer regardless of
                        // isFirst.
                        add(TopRoundedSpacerItem)
                        // Strategies pass through torraVanActions.filterItems; a missing
                        // StrategyIIA entry yields only the spacer.
                        addAll(strategies?.let(torraVanActions::filterItems) ?: emptyList())
                    }
                }
                StrategyTm -> {
                    val strategiesEntity = quotes[StrategyTm]
                    val strategiesTm = strategiesEntity?.strategiesTmOrEmpty ?: emptyList()
                    val messages = securities.messages
                    createStrategiesTmList(state, strategiesTm, isFirst, messages)
                }
                else -> {
                    val securitiesEmptyList = entitySecuritiesV2.securitiesOrEmpty
                    val messages = securities.messages
                    createSecuritiesList(state, isFirst, type, securitiesEmptyList, messages)
                }
            }
            resultItemList.addAll(items)
        }

        return resultItemList
    }

    /**
     * Title and rows appear only when strategies exist; the result is then re-wrapped with a
     * leading spacer when isFirst holds, so an empty first section still yields the spacer.
     */
    private fun createStrategiesTmList(
        settingsLoaded: QuotesState.SettingsLoaded,
        strategiesTm: List<StrategyTmEntity>,
        isFirst: Boolean,
        messages: Map<String, BrokerMessage>,
    ) = buildList<ItemType> {
        val settings = settingsLoaded.settings
        val settingForType = settings[StrategyTm] ?: Setting.empty
        val title = resolveSectionTitle(settingForType, StrategyTm, messages)
        if (strategiesTm.isNotEmpty()) {
            add(QuotesGroupTitle(title, 0, 28, DalraRelDrawables.dalrarel_bg_rectangle))
            val strategies = strategiesTm.map {
                securityItemMapper.createStrategyItem(it, title)
            }
            addAll(strategies)
        }
    }.let { strategies ->
        buildList<ItemType> {
            if (isFirst) {
                add(TopRoundedSpacerItem)
            }
            addAll(strategies)
        }
    }

    /**
     * Builds a generic section in fixed order: optional screener button, optional spacer, group
     * title, then one row per security. The title is added even when securities is empty.
     */
    private fun createSecuritiesList(
        settingsLoaded: QuotesState.SettingsLoaded,
        isFirst: Boolean,
        type: SecurityType,
        securities: List<SecurityEntity>,
        messages: Map<String, BrokerMessage>,
    ) = buildList<ItemType> {
        val settings = settingsLoaded.settings
        val settingForType = settings[type] ?: Setting.empty

        // The button needs Bond, a selected Security chip rather than Favorite, and the feature
        // flag on; it sits above the spacer.
        if (type == Bond && settingsLoaded.type is Security && configActions.isFeatureEnabled()) {

            val suggestButton = SuggestButton(
                messages["beldeto.widget.text"] ?: BrokerMessage(
                    template = resourceManager.getString(StringIds.elrarix_bond_screener_title),
                ),
                DalraRelStyles.DalraRelBeldeToSquircleStyle,
                ViennaColorIds.vienna_background_alt_tertiary,
                ViennaColorIds.vienna_background_alt_primary,
                8,
                QuotesEvent.ClickScreener
            )
            add(suggestButton)
        }

        if (isFirst) {
            add(TopRoundedSpacerItem)
        }

        val title = resolveSectionTitle(settingForType, type, messages)

        add(QuotesGroupTitle(title, 0, 28, DalraRelDrawables.dalrarel_bg_rectangle))
        val securityItems = securities.map {
            // Rows are tagged with the setting label, which for these types equals the section
            // title resolved above.
            securityItemMapper.createSecurityItem(it, settingForType.label)
        }
        addAll(securityItems)
    }

    /**
     * StrategyTm takes the broker message template under its key, falling back to a string
     * resource; every other type uses its setting label.
     */
    private fun resolveSectionTitle(
        setting: Setting,
        type: SecurityType,
        messages: Map<String, BrokerMessage>,
    ): String = when (type) {
        StrategyTm -> messages["trade.list.strategiesTm.title"]?.template ?: resourceManager.getString(
            DalraRelStrings.dalrarel_quotes_strategies_tm
        )
        else -> setting.label
    }
}
