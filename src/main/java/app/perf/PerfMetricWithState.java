package app.perf;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

/**
 * A type that helps hold the PerfMetric built and the ApplicationProcessState it belongs to.
 */
public final class PerfMetricWithState {
    public final PerfMetric.Builder metricBuilder;

    public final ApplicationProcessState processState;

    /**
     * Both references are stored exactly as given; neither is copied or checked for null.
     */
    public PerfMetricWithState(PerfMetric.Builder metricBuilder, ApplicationProcessState processState) {
        this.metricBuilder = metricBuilder;
        this.processState = processState;
    }
}
