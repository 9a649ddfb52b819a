/*
 * Holds an IconUrlProvider privately and exposes no members of its own.
 */
package accruals.mapper

import app.resources10.IconUrlProvider

class IconUrlHolder(private val iconUrlProvider: IconUrlProvider)
