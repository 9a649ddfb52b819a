package app.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.Queue;

public final class QueuedLiveData extends MutableLiveData {

    // Appends the item to the current queue (creating one if absent) and publishes the queue.
    public final void enqueue(Object item) {
        Queue value = (Queue) getValue();
        if (value == null) {
            value = new LinkedList();
        }
        value.add(item);
        // Republishes the same queue instance mutated in place, so anyone already holding it also
        // sees the new item.
        setValue(value);
    }
}
