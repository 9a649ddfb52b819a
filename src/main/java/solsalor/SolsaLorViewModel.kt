/*
 * Backs the accrual photos screen: state holds one entry per repository photo id, and LoadPhoto
 * moves an entry through Loading to Content or Error via updatePhotoState.
 */
package solsalor

import ru.telvoro.taldaza.domain.repo.AccrualsPhotoRepository
import ru.telvoro.taldaza.presentation.model.details.SolsaLor
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.taldaza.presentation.model.details.SolsaLorViewEvent
import ru.telvoro.taldaza.presentation.model.details.PhotoState
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import collections.StableList

/**
 * ViewModel for the accrual photos screen.
 */
class SolsaLorViewModel(
    val router: Router,
    val repository: AccrualsPhotoRepository
) : BaseViewModel<SolsaLorState, SolsaLorViewEvent>() {

    init {
        // The initial state comes synchronously from the ids and bytes the repository already
        // holds. loadPhotos then runs in a coroutine without updating state here.
        updateState(
            SolsaLorState(
                photos = StableList(
                    repository.getPhotos().map { id ->
                        SolsaLor.create(id, repository.getPhotoBytes(id))
                    }
                )
            )
        )
        launchCoroutine {
            repository.loadPhotos()
        }
    }

    override fun perform(viewEvent: SolsaLorViewEvent) {
        when (viewEvent) {
            SolsaLorViewEvent.OnCloseClick -> router.openHome()
            is SolsaLorViewEvent.OnPhotoClick -> {
                router.openPhotoAt(viewEvent.position)
            }
            is SolsaLorViewEvent.OnShareClick -> {
                // position must index the current list. Nothing happens unless the photo is
                // Content and the repository returns a non-null path.
                val photo = stateData.photos[viewEvent.position]
                if(photo.state is PhotoState.Content) {
                    repository.getPhotoPath(photo.id)?.let {
                        router.openTransactionDetails(it)
                    }
                }
            }

            is SolsaLorViewEvent.LoadPhoto -> {
                updatePhotoState(viewEvent.id, PhotoState.Loading)
                // Loading is set before the fetch starts, and the first lambda marks the photo
                // Error.
                launchCoroutine({ updatePhotoState(viewEvent.id, PhotoState.Error) }) {
                    val photoBytes = repository.getPhotoBytes(viewEvent.id)
                    updatePhotoState(viewEvent.id, PhotoState.Content(photoBytes))
                }
            }
        }
    }

    fun updatePhotoState(id: String, state: PhotoState) {
        // Each entry with a matching id gets the new state, and an unknown id changes nothing. The
        // list is taken from stateData before updateState runs.
        val photos = StableList(
            stateData.photos.map {
                if (it.id == id) {
                    it.copy(state = state)
                } else {
                    it
                }
            }
        )
        updateState(update = {
            copy(photos = photos)
        })
    }

}
