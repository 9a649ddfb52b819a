/*
 * A marker interface with no members, exposed as the popups module's API type.
 */
package ru.telvoro.popups

interface PopupsApi
