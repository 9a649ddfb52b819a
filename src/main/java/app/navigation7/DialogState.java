/*
 * Holds a dialog's observable state in separate holders. The phase starts at DialogPhase.INITIAL,
 * and the scene, items and extras from the constructor each get their own holder.
 */
package app.navigation7;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;

import dialog.BaseDialogController;
import dialog.DialogPhase;

import app.navigation.scene.SceneInfo;

import java.util.ArrayList;
import java.util.List;

public final class DialogState {
    public final MutableState itemsState;
    /**
     * session is the only plain field, and the constructor leaves it null.
     */
    public BaseDialogController session;
    public final MutableState uiState;
    public final MutableState extrasState;
    public final MutableState dataState;

    public DialogState(SceneInfo scene, ArrayList items, List extras) {
        this.uiState = k_2.o(DialogPhase.INITIAL);
        this.itemsState = k_2.o(items);
        this.dataState = k_2.o(scene);
        this.extrasState = k_2.o(extras);
    }
}
