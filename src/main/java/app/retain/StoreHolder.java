package app.retain;

import androidx.compose.runtime.o3_2;

import app.di6.ComponentFactory2;

public abstract class StoreHolder {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final o3_2 store = new o3_2(new ComponentFactory2(20));
}
