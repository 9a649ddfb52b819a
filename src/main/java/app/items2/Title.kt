/*
 * Model for a title item that holds only its text.
 */
package app.items2

data class Title(val text: CharSequence): BaseItemType()
