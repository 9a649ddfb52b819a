/*
 * Declares an empty internal interface with no members, visible only within this module.
 */
package ru.telvoro.ixberix.domain.interactor

internal interface BannerContentInteractor
