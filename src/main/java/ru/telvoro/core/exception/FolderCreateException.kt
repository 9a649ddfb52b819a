/*
 * Plain Exception whose message is required and exposed as non-null.
 */
package ru.telvoro.core.exception

class FolderCreateException(override val message: String) : Exception(message) {

}
