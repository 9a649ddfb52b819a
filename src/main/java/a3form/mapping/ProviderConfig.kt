/*
 * Groups an icon URL builder with config actions as one dependency.
 */
package a3form.mapping

import app.imageurl.IconUrlBuilder
import ru.telvoro.a3payment.ConfigActions

class ProviderConfig(
	val iconUrlProvider: IconUrlBuilder,
	val configActions: ConfigActions,
)
