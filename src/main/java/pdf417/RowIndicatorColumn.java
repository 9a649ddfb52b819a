/*
 * Works out a consensus set of values from one column of row indicator entries and drops entries
 * that disagree with it. selectBestCodeword reads the entries in the inherited second field and
 * tallies per-row values in four ModeCounter instances. It builds a TextChangeTracker from the
 * most frequent values, then calls removeInconsistentCodewords, which nulls disagreeing entries in
 * that same array in place.
 */
package pdf417;

import app.bridge.ResultAdapter;

public final class RowIndicatorColumn extends ResultAdapter {
    public final boolean isLeft;

    public RowIndicatorColumn(BoundingBox boundingBox, boolean z) {
        super(boundingBox);
        this.isLeft = z;
    }

    public final TextChangeTracker selectBestCodeword() {
        TextChangeTracker[] textChangeTrackerArr = (TextChangeTracker[]) this.second;
        ModeCounter modeCounter = new ModeCounter();
        ModeCounter modeCounter2 = new ModeCounter();
        ModeCounter modeCounter3 = new ModeCounter();
        ModeCounter modeCounter4 = new ModeCounter();
        for (TextChangeTracker textChangeTracker : textChangeTrackerArr) {
            if (textChangeTracker != null) {
                textChangeTracker.computeCursor();
                // Only the value modulo 30 is used, and the row in flags decides which counter it
                // feeds. A right column adds 2, so its rows land on a different phase of the cycle
                // of three. For example, a left entry with flags 4 and value 17 takes the phase-1
                // branch and adds 5 and 2 to two counters. A right entry with the same data adds
                // 52 to the phase-0 counter.
                int i = textChangeTracker.changeLength % 30;
                int i2 = textChangeTracker.flags;
                if (!this.isLeft) {
                    i2 += 2;
                }
                int i3 = i2 % 3;
                if (i3 == 0) {
                    modeCounter2.increment((i * 3) + 1);
                } else if (i3 == 1) {
                    modeCounter4.increment(i / 3);
                    modeCounter3.increment(i % 3);
                } else if (i3 == 2) {
                    modeCounter.increment(i + 1);
                }
            }
        }
        // Returns null when any counter is empty, when the phase-2 pick is not positive, or when
        // the phase-0 and phase-1 picks sum to less than 3 or more than 90. Each check recounts,
        // and a tie takes the first key in HashMap order.
        if (modeCounter.getMostFrequentValues().length == 0 || modeCounter2.getMostFrequentValues().length == 0 || modeCounter3.getMostFrequentValues().length == 0 || modeCounter4.getMostFrequentValues().length == 0 || modeCounter.getMostFrequentValues()[0] <= 0 || modeCounter2.getMostFrequentValues()[0] + modeCounter3.getMostFrequentValues()[0] < 3 || modeCounter2.getMostFrequentValues()[0] + modeCounter3.getMostFrequentValues()[0] > 90) {
            return null;
        }
        TextChangeTracker textChangeTracker2 = new TextChangeTracker(modeCounter.getMostFrequentValues()[0], modeCounter2.getMostFrequentValues()[0], modeCounter3.getMostFrequentValues()[0], modeCounter4.getMostFrequentValues()[0], 0);
        removeInconsistentCodewords(textChangeTrackerArr, textChangeTracker2);
        return textChangeTracker2;
    }

    /**
     * Drops any entry whose flags exceed the chosen tracker's flags. Each remaining entry must
     * reproduce, for its phase, the same arithmetic against the matching field of the chosen
     * tracker.
     */
    public final void removeInconsistentCodewords(TextChangeTracker[] textChangeTrackerArr, TextChangeTracker textChangeTracker) {
        for (int i = 0; i < textChangeTrackerArr.length; i++) {
            TextChangeTracker textChangeTracker2 = textChangeTrackerArr[i];
            if (textChangeTracker2 != null) {
                int i2 = textChangeTracker2.changeLength % 30;
                int i3 = textChangeTracker2.flags;
                if (i3 > textChangeTracker.flags) {
                    textChangeTrackerArr[i] = null;
                } else {
                    if (!this.isLeft) {
                        i3 += 2;
                    }
                    int i4 = i3 % 3;
                    if (i4 == 0) {
                        if ((i2 * 3) + 1 != textChangeTracker.selectionEnd) {
                            textChangeTrackerArr[i] = null;
                        }
                    } else if (i4 == 1) {
                        if (i2 / 3 != textChangeTracker.changeStart || i2 % 3 != textChangeTracker.changeLength) {
                            textChangeTrackerArr[i] = null;
                        }
                    } else if (i4 == 2) {
                        if (i2 + 1 != textChangeTracker.selectionStart) {
                            textChangeTrackerArr[i] = null;
                        }
                    }
                }
            }
        }
    }

    @Override // app.bridge.ResultAdapter
    public final String toString() {
        // Puts the side flag on its own line before the inherited description.
        return "IsLeft: " + this.isLeft + '\n' + super.toString();
    }
}
