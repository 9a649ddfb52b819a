/*
 * A button's title and action string; click events carry the whole model.
 */
package ru.telvoro.fenvero.presentation.model

data class ButtonModel(val title: String, val action: String){}
