/*
 * Invoking it passes the held t_2 instance to the static t_2.b.
 */
package app.passport.ui2

import actions.t_2

class TriggerActionEffect(
    private val focusRequester: t_2
) {
    operator fun invoke() {
        t_2.b(focusRequester)
    }
}
