/*
 * View event carrying the Link the user tapped, handled by TellaRexViewModel.perform.
 */
package app.tellarex.ui

import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link

class LinkClick(val link: Link) : BaseViewEvent()
