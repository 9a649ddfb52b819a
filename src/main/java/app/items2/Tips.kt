/*
 * Model for a tips item that pairs its text with a style.
 */
package app.items2

data class Tips(val text: String, val style: ViennaTipsStyle): BaseItemType()
