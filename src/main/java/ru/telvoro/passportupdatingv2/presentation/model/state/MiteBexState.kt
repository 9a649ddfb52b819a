/*
 * Defines the view states of a page-capture flow: initialization, scanner preparation, snapshots,
 * gallery-image recognition and errors.
 */
package ru.telvoro.passportupdatingv2.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity

sealed interface MiteBexState : CoreViewState {
	data object AwaitsInitialization : MiteBexState

	data object PrepareScanner : MiteBexState

	data object GalleryImageBeingRecognized : MiteBexState

	/**
	 * Error, Snapshot and SnapshotRecognized each carry the page type they concern, while the
	 * object states hold no data.
	 */
	data class Error(val pageType: PageTypeEntity) : MiteBexState

	data class Snapshot(val pageType: PageTypeEntity) : MiteBexState

	data class SnapshotRecognized(val pageType: PageTypeEntity) : MiteBexState

	data class StartNewSession(
		val isCameraSessionRelaunched: Boolean,
		val isFlashLightOn: Boolean = false,
		val pageType: PageTypeEntity,
	) : MiteBexState

	data object GalleryImageCannotBeRecognized : MiteBexState
}
