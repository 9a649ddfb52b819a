/*
 * Wraps an ApiUrlProvider and exposes it as a public read-only property.
 */
package privilege.apiurl

import ru.telvoro.pelveto.ApiUrlProvider

class ApiUrlHolder(
    val apiUrlProvider: ApiUrlProvider
)
