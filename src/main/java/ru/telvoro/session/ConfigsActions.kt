/*
 * Declares no members, so implementers gain only this type as a marker.
 */
package ru.telvoro.session

interface ConfigsActions
