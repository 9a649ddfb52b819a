/*
 * Single-method contract for opening a document given its string id.
 */
package ru.telvoro.tellarex

interface BelviTorActions {
    fun openDocument(documentId: String)
}
