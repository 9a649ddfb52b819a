/*
 * Holds one span that setup() fills from a start and two lengths, recording in flags which lengths
 * are positive; end() adds only the second length to start.
 */
package app.mask;

public final class Segment {
    public int anchor;
    public int firstLength;
    public int flags;
    public boolean overlapping;
    public int secondLength;
    public int start;

    public final int end() {
        return this.start + this.secondLength;
    }

    /**
     * Non-positive lengths stay zero and set no flag bit; e.g. setup(10, 5, 3) gives flags 1 | 2 =
     * 3, end() 13 and overlapping true, since 3 < 5.
     */
    public final void setup(int i, int i2, int i3) {
        boolean z = false;
        this.start = i;
        this.firstLength = 0;
        this.flags = 0;
        this.secondLength = 0;
        this.anchor = -1;
        if (i3 > 0) {
            this.flags = 0 | 1;
            this.secondLength = i3;
        }
        if (i2 > 0) {
            this.flags |= 2;
            this.firstLength = i2;
        }
        int i4 = this.secondLength;
        if (i4 > 0) {
            int i5 = this.firstLength;
            if (i5 > 0 && i4 < i5) {
                z = true;
            }
        }
        this.overlapping = z;
    }
}
