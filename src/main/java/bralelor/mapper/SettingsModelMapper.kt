/*
 * Turns a GroupedSettingsEntity into the SettingsModel of the settings screen: switch states and
 * availability flags come from the settings entity and the default-bank availability flag, the
 * default bank goes through DefaultBankModelMapper, and the selected account goes through the
 * injected account mapper. map is the untyped entry point and only casts before delegating to
 * mapSettings.
 */
package bralelor.mapper

import bralelor.mapper2.DefaultBankModelMapper
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.bralelor.domain.entity.GroupedSettingsEntity
import ru.telvoro.bralelor.presentation.model.AccountModel
import ru.telvoro.bralelor.presentation.model.SettingsModel
import ru.telvoro.bralelor.presentation.model.SwitchModel

class SettingsModelMapper(
    val accountEntityModelMapper: CoreMapper,
    val bankEntityToModelMapper: DefaultBankModelMapper
) : CoreMapper {

    /**
     * An argument that is not a GroupedSettingsEntity throws ClassCastException.
     */
    override fun map(from: Any): Any = mapSettings(from as GroupedSettingsEntity)

    /**
     * The second telvoroDefaultBank flag is true only when transfers are allowed, the bank is
     * not already default, and a default bank is available.
     */
    fun mapSettings(from: GroupedSettingsEntity): SettingsModel =
        SettingsModel(
            allowInternalTransfers = SwitchModel(from.settingsEntity.allowTransfers),
            telvoroDefaultBank = SwitchModel(
                from.settingsEntity.isRaiffDefaultBank,
                from.settingsEntity.allowTransfers
                        && !from.settingsEntity.isRaiffDefaultBank
                        && from.isDefaultBankAvailable
            ),
            defaultBank = from.settingsEntity.defaultBank?.let { bankEntityToModelMapper.toModel(it) },
            isSelectAccountAvailable = from.accounts.size > 1
                    && from.settingsEntity.allowTransfers,
            selectedAccount = from.settingsEntity.cba
                .let {
                    // Picks the account whose cba equals the saved one, else the first account;
                    // e.g. a saved cba missing from two accounts selects the first, while an empty
                    // account list makes first() throw NoSuchElementException.
                    from.accounts
                        .find { account -> account.cba == it }
                        ?: from.accounts.first()
                }
                .let { accountEntityModelMapper.map(it) as AccountModel },
            allowTransfers = from.settingsEntity.allowTransfers,
            defaultBankAvailable = from.isDefaultBankAvailable,
            accounts = from.accounts
        )
}
