/*
 * Declares an empty public interface with no members for data source code.
 */
package ru.telvoro.torririo.data.source

interface DialogsDataSource
