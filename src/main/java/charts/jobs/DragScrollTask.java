/*
 * Abstract poolable Runnable that carries the inputs of a drag-driven job: a transformer listener,
 * a drag offset, a recycler and a view.
 */
package charts.jobs;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import com.github.mikephil.charting.utils.ObjectPool.Poolable;
import charts.core.TransformerListener;

public abstract class DragScrollTask extends Poolable implements Runnable {

    public TransformerListener listItem;

    public float dragOffset;

    public o_2 recycler;

    public View view;

    public final float[] offsets;

    /**
     * Every field except offsets is public and non-final, so a pooled instance can be refilled.
     * offsets is allocated once here with two slots and kept for the instance's life.
     */
    public DragScrollTask(
            final TransformerListener listItem,
            final float dragOffset,
            final o_2 recycler,
            final View view
    ) {
        this.listItem = listItem;
        this.dragOffset = dragOffset;
        this.recycler = recycler;
        this.view = view;
        this.offsets = new float[2];
    }
}
