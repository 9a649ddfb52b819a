/*
 * Carries the outcome of a synchronous call-filter statistics request: a result code plus raw
 * statistic and questionnaire JSON bytes, either of which may be null. WhoCallsKsnProvider treats
 * a negative code as failure and throws KsnException.
 */
package com.dorrarex.whocalls.ksnprovider;

import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class CallFilterStatisticResult {

    private final int resultCode;

    private final byte[] statisticJson;

    private final byte[] questionnaireJson;

    public CallFilterStatisticResult(int resultCode, byte[] statisticJson, byte[] questionnaireJson) {
        this.resultCode = resultCode;
        this.statisticJson = statisticJson;
        this.questionnaireJson = questionnaireJson;
    }

    @Nullable
    public byte[] getQuestionnaireJson() {
        return questionnaireJson;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Nullable
    public byte[] getStatisticJsonJson() {
        return statisticJson;
    }
}
