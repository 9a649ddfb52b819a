/*
 * run writes (0, dragOffset) into the shared offsets array and passes it to recycler?.u and
 * listItem?.a. It then nulls the references and recycles itself, so a job must be taken from POOL
 * and filled in again before each run.
 */
package charts.jobs

import android.view.View
import androidx.recyclerview.widget.o_2
import com.github.mikephil.charting.utils.ObjectPool
import kf.i_2

/**
 * Pooled job that applies the drag offset once and then returns itself to the pool.
 */
class MoveViewJob(
    listItem: i_2?,
    dragOffset: Float,
    recycler: o_2?,
    view: View?
) : DragScrollTask(listItem, dragOffset, recycler, view) {

    override fun run() {
        val offset = offsets
        offset[0] = 0f
        offset[1] = dragOffset

        recycler?.u(offset)
        if (listItem != null) {
            listItem!!.a(view, offset)
        }

        listItem = null
        recycler = null
        view = null
        POOL.recycle(this)
    }

    /**
     * Builds a new instance from this job's current field values.
     */
    override fun instantiate(): ObjectPool.Poolable {
        return MoveViewJob(listItem, dragOffset, recycler, view)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val POOL: ObjectPool<MoveViewJob> =
            (ObjectPool.create(2, MoveViewJob(null, 0f, null, null)) as ObjectPool<MoveViewJob>)
                .apply { setReplenishPercentage(0.5f) }
    }
}
