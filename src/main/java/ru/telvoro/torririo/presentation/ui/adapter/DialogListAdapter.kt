/*
 * Declares DialogListAdapter, which here only holds the nested DialogInterface type with no
 * members.
 */
package ru.telvoro.torririo.presentation.ui.adapter

class DialogListAdapter {

  interface DialogInterface
}
