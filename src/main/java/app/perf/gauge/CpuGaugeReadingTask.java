/*
 * A Runnable that takes one CPU sample for a CpuGaugeCollector. It passes the stored timer to the
 * collector's b method and, when that returns a CpuMetricReading, appends it to the collector's
 * cpuMetricReadings list. The task keeps no state of its own beyond the collector, the timer and
 * the variant chosen at construction.
 */
package app.perf.gauge;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeReadingTask implements Runnable {

    // selects the branch run by run(); both branches record one reading
    public final int variant;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    /**
     * The trailing int becomes variant, and the same collector and timer are used on every run.
     */
    public CpuGaugeReadingTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.variant = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Timer timer = this.timer;
        CpuGaugeCollector cpuGaugeCollector = this.collector;
        switch (i) {
            case 0:
                AndroidLogger androidLogger = CpuGaugeCollector.f;
                CpuMetricReading reading = cpuGaugeCollector.b(timer);
                // A null reading is dropped, so only non-null readings ever reach the list. A run
                // that yields nothing leaves the collector unchanged.
                if (reading != null) {
                    // The list belongs to the collector, so readings from many tasks accumulate in
                    // one place.
                    cpuGaugeCollector.cpuMetricReadings.add(reading);
                }
                break;
            default:
                AndroidLogger androidLogger2 = CpuGaugeCollector.f;
                CpuMetricReading reading2 = cpuGaugeCollector.b(timer);
                if (reading2 != null) {
                    cpuGaugeCollector.cpuMetricReadings.add(reading2);
                }
                break;
        }
    }
}
