/*
 * Holds one AppActions instance, exposed read-only through appActions.
 */
package app.actions.holder

import ru.telvoro.brinenor.AppActions

class AppActionsHolder(val appActions: AppActions)
