/*
 * ComposeHelpers subtype carrying one debit product entity.
 */
package app.state

import app.ui.state.ComposeHelpers
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity

data class Content(val product: DebitOpenProductEntity) : ComposeHelpers()
