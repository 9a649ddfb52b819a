/*
 * Marker type with no members for states carried by a banner holder.
 */
package ru.telvoro.zenlator.domain.interactor

interface BannerState
