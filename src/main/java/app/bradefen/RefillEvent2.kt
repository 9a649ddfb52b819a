package app.bradefen

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the refill-from-broker screen. Sealed, so perform handles every subtype; those that
 * carry data live in their own files (ActionClicked, AmountChanged).
 */
sealed class RefillEvent2 : CoreViewEvent

object ReloadRequested : RefillEvent2()

object BackPressed : RefillEvent2()

object BankAccountsRequested : RefillEvent2()

object ConfirmRequested : RefillEvent2()

object ResidentToggled : RefillEvent2()

object SubmitRequested : RefillEvent2()

object BankDetailsHintClicked : RefillEvent2()

object SumHintClicked : RefillEvent2()

object TaxHintClicked : RefillEvent2()
