package pelmefen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import coil3.compose.AsyncImagePainter

/**
 * Sealed interface representing different types of listeners for focus, state changes, and image
 * errors.
 */
internal sealed interface FocusAndStateListener {

  /** Executes the action when the field is not focused while [focused] is set. */
  class FocusLost(
    private val action: () -> Unit,
    private val focused: MutableState<Boolean>,
  ) : (FocusState) -> Unit {

    /**
     * Executes the provided action when the focus is lost.
     *
     * @param focusState The current focus state.
     */
    override operator fun invoke(focusState: FocusState): Unit {
      // The action fires only when focus is absent while focused is still true. This class never
      // writes focused, so the caller keeps it current.
      if (!focusState.isFocused && focused.value) {
        action()
      }
    }
  }

  /** Handles focus change events and executes the action when the focus is lost. */
  class FocusChanged(
    private val action: () -> Unit,
    private val state: MutableState<Boolean>,
  ) : (FocusState) -> Unit {

    /**
     * Executes the provided action when the focus is lost and remembers the new focus.
     *
     * @param focusState The current focus state.
     */
    override operator fun invoke(focusState: FocusState): Unit {
      // The old value is checked before the new one is stored; swapping these steps would stop the
      // action from ever firing.
      if (state.value && !focusState.isFocused) {
        action()
      }
      state.value = focusState.isFocused
    }
  }

  /** Stores each new image state and executes a given action when it is an error. */
  class OnAsyncImagePainterState(
    private val mutableState: MutableState<AsyncImagePainter.State?>,
    private val action: () -> Unit,
  ) : (AsyncImagePainter.State) -> Unit {

    /**
     * Sets the new state and executes the provided action on error.
     *
     * @param newState The new state.
     */
    override operator fun invoke(newState: AsyncImagePainter.State): Unit {
      // The state is stored before the action runs, so the action already sees the error state in
      // mutableState.
      mutableState.value = newState
      if (newState is AsyncImagePainter.State.Error) {
        action()
      }
    }
  }
}
