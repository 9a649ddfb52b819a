/*
 * Wraps a keyframe list and builds a keyframe provider from it. For every kind other than 1, it
 * first aligns each keyframe's start and end data so that both are sampled at the same positions.
 * The alignment runs in the static prepareKeyframes before the superclass constructor receives the
 * list, so the stored list (field c) is already aligned. createAnimation then builds an integer
 * provider for kind 0 and a text provider for any other kind.
 */
package app.lottie.animatable;

import app.brokerage.SlotTableUtils;

import animation.IntegerKeyframeProvider;
import animation.KeyframeProvider;
import animation.TextKeyframeProvider;

import data.ValueData;

import lottie.keyframe.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyframeMergeValue extends SlotTableUtils {

    public final int kind;

    public KeyframeMergeValue(int kind, ArrayList keyframes) {
        // prepareKeyframes has to be static because it runs before this object exists; it changes
        // the caller's list in place and returns that same list.
        super(prepareKeyframes(kind, keyframes), 1);
        this.kind = kind;
    }

    private static ArrayList prepareKeyframes(int kind, ArrayList keyframes) {
        switch (kind) {
            case 1:
                return keyframes;
            default:
                // Start and end values of different lengths are resampled onto the sorted union of their entries
                for (int i = 0; i < keyframes.size(); i++) {
                    Keyframe keyframe = (Keyframe) keyframes.get(i);
                    ValueData startData = (ValueData) keyframe.startValue;
                    ValueData endData = (ValueData) keyframe.endValue;
                    // A keyframe with a null start or end, or with equal-length arrays, is left
                    // unchanged.
                    if (startData != null && endData != null) {
                        float[] startValues = startData.values;
                        int length = startValues.length;
                        float[] endValues = endData.values;
                        if (length != endValues.length) {
                            int mergedLength = endValues.length + startValues.length;
                            float[] merged = new float[mergedLength];
                            System.arraycopy(startValues, 0, merged, 0, startValues.length);
                            System.arraycopy(endValues, 0, merged, startValues.length, endValues.length);
                            Arrays.sort(merged);
                            // Sorted duplicates are compacted in place at the front of merged;
                            // count ends as the number of distinct values.
                            int count = 0;
                            // NaN never compares equal, so the first sorted value always passes
                            // the test below.
                            float previous = Float.NaN;
                            int j = 0;
                            while (j < mergedLength) {
                                float value = merged[j];
                                if (value != previous) {
                                    merged[count] = value;
                                    previous = merged[j];
                                    count++;
                                }
                                j++;
                            }
                            // For example, start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5,
                            // 1, 1], which leaves the three positions [0, 0.5, 1].
                            float[] positions = Arrays.copyOfRange(merged, 0, count);
                            ValueData resampledStart = startData.resample(positions);
                            keyframe = new Keyframe(resampledStart, endData.resample(positions));
                        }
                    }
                    // This runs for every index, so unchanged keyframes are written back as they
                    // are and resampled ones replace their originals.
                    keyframes.set(i, keyframe);
                }
                return keyframes;
        }
    }

    @Override
    public final KeyframeProvider createAnimation() {
        switch (this.kind) {
            case 0:
                return new IntegerKeyframeProvider((List) this.c);
            default:
                return new TextKeyframeProvider((List) this.c);
        }
    }
}
