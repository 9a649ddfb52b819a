/*
 * Seven synchronous Boolean checks, one per feature, each called independently with no arguments.
 */
package ru.telvoro.carddetailsv2

interface FeatureTogglesActions {
    fun isPdfEnabled(): Boolean
    fun isTransferEnabled(): Boolean
    fun isMilesEnabled(): Boolean
    fun isTordeFenEnabled(): Boolean
    fun isPushEnabled(): Boolean
    fun isCashbackEnabled(): Boolean
    fun isTopUpEnabled(): Boolean
}
