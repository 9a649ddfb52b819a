/*
 * Immutable pair of an integer position and an item of any type, where the position is handed out
 * as decimal text.
 */
package ru.telvoro.rmobile.pojo.obj.analytics;

import androidx.annotation.NonNull;

public class ItemAnalytics<T> {

    private final int mPosition;

    private final T mObject;

    public ItemAnalytics(int position, T object) {
        mPosition = position;
        mObject = object;
    }

    @NonNull
    public T getItem() {
        return mObject;
    }

    @NonNull
    public String getPosition() {
        // String.valueOf keeps the sign and digits, so position 3 gives "3" and -1 gives "-1".
        return String.valueOf(mPosition);
    }

    @Override
    public String toString() {
        return "ItemAnalytics{"
                + "mPosition=" + mPosition
                + ", mObject=" + mObject
                + '}';
    }
}
