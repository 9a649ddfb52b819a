/*
 * Turns each constraint-change callback into a ConstraintState and sends it on a coroutine
 * producer's channel, so whoever consumes the producer sees each change in the order it arrives.
 */
package work.constraint;

import androidx.work.impl.constraints.ConstraintListener;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import constraints.ConstraintState;
import constraints.ConstraintsNotMet;
import constraints.ConstraintNotMet;

public final class ConstraintChannelListener implements ConstraintListener {

    public final ProducerScope producer;
    public final ConstraintCtrlr tracker;


    public ConstraintChannelListener(ConstraintCtrlr tracker, ProducerScope producer) {
        this.tracker = tracker;
        this.producer = producer;
    }

    @Override
    public final void onConstraintChanged(Object object) {
        // A satisfied tracker yields a new ConstraintsNotMet holding the tracker's scheduling
        // limit; otherwise the shared ConstraintNotMet singleton is used.
        ConstraintState t =
            tracker.isSatisfied(object) ?
                new ConstraintsNotMet(tracker.getSchedulingLimit())
                : ConstraintNotMet.INSTANCE;
        SendChannel channel = producer.getChannel();
        channel.e(t);
    }
}
