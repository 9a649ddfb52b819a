/*
 * Holds an AmplitudeActions instance and exposes it as a read-only property.
 */
package app.analytics9

import ru.telvoro.plmarketplace.AmplitudeActions

class AmplitudeHolder(val amplitudeActions: AmplitudeActions)
