/*
 * Wraps one AppActions instance so it can be passed around.
 */
package quotedetails.listeners

import ru.telvoro.dalrarel.AppActions

class AppActionsHolder(val appActions: AppActions)
