/*
 * Declares Amplitude tracking for the main popup: load and image timings, popup shown, button and
 * back clicks, and closing. Timing methods take raw start, backend-end and image-end time marks
 * rather than durations, and the image end mark is nullable.
 */
package ru.telvoro.mainpopup.infrastructure.analytics

import ru.telvoro.mainpopup.domain.entity.PopupEntity

/**
 * Аналитика для главного попапа в Amplitude.
 */
interface MainPopupAmplitudeAnalytics {

    fun trackLoadTime(
        startLoadTime: Long,
        backendLoadEndTime: Long,
        isImageCached: Boolean,
        isGif: Boolean
    )

    fun trackImageLoad(
        startLoadTime: Long,
        backendLoadEndTime: Long,
        imageLoadEndTime: Long?,
        isImageCached: Boolean,
        isGif: Boolean
    )

    /**
     * Shown and click events take the popup together with its event model, which carries the same
     * cache, animation and timing values.
     */
    fun trackPopupShown(
        mainPopupEntity: PopupEntity,
        model: PopupEventModel
    )

    fun trackButtonClick(
        mainPopupEntity: PopupEntity,
        model: PopupEventModel
    )

    fun trackBackClick(
        mainPopupEntity: PopupEntity,
        model: PopupEventModel
    )

    fun trackPopupClosed(
        mainPopupEntity: PopupEntity,
        isImageCached: Boolean,
        startLoadTime: Long,
        backendLoadEndTime: Long,
        imageLoadEndTime: Long?
    )
}
