/*
 * View event carrying the Button the user tapped, handled by TellaRexViewModel.perform.
 */
package app.tellarex.ui

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button

class ButtonClick(val button: Button) : BaseViewEvent()
