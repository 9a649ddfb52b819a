/*
 * A Runnable that takes one memory sample for a MemoryGaugeCollector. It passes the stored timer
 * to the collector's b method and, when that returns an AndroidMemoryReading, appends it to the
 * collector's memoryMetricReadings list. The variant is fixed at construction, and the collector
 * and timer are reused on every run.
 */
package app.perf.gauge;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryGaugeReadingTask implements Runnable {

    // selects the branch run by run(); both branches record one reading
    public final int variant;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    /**
     * The trailing int becomes variant, after collector and timer in argument order.
     */
    public MemoryGaugeReadingTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.variant = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Timer timer = this.timer;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        switch (i) {
            case 0:
                AndroidLogger androidLogger = MemoryGaugeCollector.e;
                AndroidMemoryReading reading = memoryGaugeCollector.b(timer);
                // A null reading is dropped, so the list holds only non-null readings, and a run
                // that yields nothing leaves the collector unchanged.
                if (reading != null) {
                    // The list belongs to the collector, so repeated runs keep adding to the same
                    // shared list.
                    memoryGaugeCollector.memoryMetricReadings.add(reading);
                }
                break;
            default:
                AndroidLogger androidLogger2 = MemoryGaugeCollector.e;
                AndroidMemoryReading reading2 = memoryGaugeCollector.b(timer);
                if (reading2 != null) {
                    memoryGaugeCollector.memoryMetricReadings.add(reading2);
                }
                break;
        }
    }
}
