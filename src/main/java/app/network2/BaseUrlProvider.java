/*
 * Builds a client from the component's builder, pointed at one of two base URLs taken from the
 * telemetry configuration; r8$classId picks the logs or the spans URL.
 */
package app.network2;

import app.util.Wrapper;

import telemetry.model.TelemetryConfiguration;

import kotlin.jvm.functions.Function0;

public final class BaseUrlProvider implements Function0 {
    public final TelemetryComponent2 builderProvider;
    public final Wrapper configHolder;
    public final int r8$classId;

    public BaseUrlProvider(TelemetryComponent2 telemetryComponent2, Wrapper wrapper, int i) {
        this.r8$classId = i;
        this.builderProvider = telemetryComponent2;
        this.configHolder = wrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.r8$classId) {
            case 0:
                TelemetryComponent2 telemetryComponent2 = this.builderProvider;
                Wrapper wrapper = this.configHolder;
                // The configuration is read from wrapper.tertiary on each call, and each call
                // builds a new object, so a configuration replaced later shows up in the next
                // result.
                return telemetryComponent2.createRetrofitBuilder().baseUrl(((TelemetryConfiguration) wrapper.tertiary).logsBaseUrl).build();
            // Any value other than 0 lands here and uses spansBaseUrl.
            default:
                TelemetryComponent2 telemetryComponent22 = this.builderProvider;
                Wrapper wrapper2 = this.configHolder;
                return telemetryComponent22.createRetrofitBuilder().baseUrl(((TelemetryConfiguration) wrapper2.tertiary).spansBaseUrl).build();
        }
    }
}
