/*
 * Builds a table indexed by FileModel.State ordinal that numbers SUGGEST, LOADING, ERROR and
 * LOADED as 1 to 4. The array is sized from values(), so any other constant keeps 0.
 */
package lounges.ui;

import ru.telvoro.telbetec.presentation.model.FileModel;

public abstract class FileStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FileModel.State.values().length];
        // each lookup is guarded in case the constant is absent at runtime
        try {
            mapping[FileModel.State.SUGGEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FileModel.State.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FileModel.State.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FileModel.State.LOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after all four guarded writes have run.
        $EnumSwitchMapping$0 = mapping;
    }
}
