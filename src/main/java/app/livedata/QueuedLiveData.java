package app.livedata;

import androidx.lifecycle.k0_2;

import java.util.LinkedList;
import java.util.Queue;

public final class QueuedLiveData extends k0_2 {

    // Appends the item to the current queue (creating one if absent) and publishes the queue.
    public final void enqueue(Object item) {
        Queue value = (Queue) e();
        if (value == null) {
            value = new LinkedList();
        }
        value.add(item);
        // Republishes the same queue instance mutated in place, so anyone already holding it also
        // sees the new item.
        m(value);
    }
}
