/*
 * Holds a PelvaLinActions instance and exposes it publicly as profileActions.
 */
package broker.details

import ru.telvoro.zalvoria.PelvaLinActions

class MelneTiaHolder(
   val profileActions: PelvaLinActions,
)
