package renameaccount

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the rename-account screen: the back click and a change of the typed name.
 */
interface RenameAccountViewEvent : CoreViewEvent
