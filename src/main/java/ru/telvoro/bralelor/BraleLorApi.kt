/*
 * Empty marker type: it declares no members, so any class may implement it.
 */
package ru.telvoro.bralelor

interface BraleLorApi
