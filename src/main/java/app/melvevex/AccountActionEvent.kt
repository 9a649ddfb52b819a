/*
 * Wraps one account action entity as a core view event.
 */
package app.melvevex

import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.core.mvvm.CoreViewEvent

class AccountActionEvent(val item: AccountActionEntity) : CoreViewEvent
