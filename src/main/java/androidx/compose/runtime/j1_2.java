/*
 * Multipurpose holder whose shared fields p, q and r change meaning with the constructor used,
 * recorded in o. Around an Applier it forwards tree edits and shifts root-level indexes by an
 * offset; around a View it adds window insets to height and top padding; around an OffsetMapping
 * it forwards mappings with bounds checks. Over a double array it treats pairs as complex numbers
 * in a window starting at q, over an int array it holds a multiword integer in words q to p-1, and
 * over a byte grid it stores cells at [y][x]. Each method casts r to the type its mode stores, so
 * it must be called only on an instance built for that mode.
 */
package androidx.compose.runtime;

import android.view.View;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.flow.FlowUtils;
import app.info.Utils2;
import numeric.ComplexValue;
import offsets.OffsetValidation;
import ru.telvoro.uiext.UiExtensionsKt;
import stack.StackFrame;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j1_2 implements Applier, OnApplyWindowInsetsListener, OffsetMapping {
    // Set by each constructor; only toString() branches on it.
    public final int o;
    /**
     * p is a size, offset, width or count, and q a start, depth, capacity, height or padding,
     * depending on the constructor; r holds the matching array, delegate, view or function.
     */
    public int p;
    public Object r;
    public int q;

    /**
     * Stores -i times the element times the conjugate of factor; element 1 with factor i gives -1
     * + 0i.
     */
    public final void A(int i, ComplexValue factor) {
        int realIndex = G(i);
        int imagIndex = w(i);
        double[] data = (double[]) this.r;
        double real = data[realIndex];
        double imag = data[imagIndex];
        double negReal = -real;
        double factorImag = factor.im;
        double factorReal = factor.re;
        data[realIndex] = (negReal * factorImag) + (imag * factorReal);
        data[imagIndex] = (negReal * factorReal) + ((-imag) * factorImag);
    }

    /**
     * Multiplies each complex element in place by the matching element of other, reading other
     * from its own start q, so the two windows may begin at different places.
     */
    public final void B(j1_2 other) {
        double[] otherData = (double[]) other.r;
        int otherIndex = other.q;
        int end = (this.q + this.p) << 1;
        for (int index = this.q; index < end; index += 2) {
            double[] data = (double[]) this.r;
            double real2 = data[index];
            double imag2 = data[index + 1];
            double real1 = otherData[otherIndex];
            double imag1 = otherData[otherIndex + 1];
            data[index] = (real2 * real1) + ((-imag2) * imag1);
            data[index + 1] = (real2 * imag1) + (imag2 * real1);
            otherIndex += 2;
        }
    }

    /**
     * Growable stack with p as size and q as capacity: the first push allocates 10 slots, and each
     * later growth adds max(20, q/2) capped at 4000, so capacity goes 10, 30, 50, 75.
     */
    public final void C(Iterator iterator) {
        int i = this.p;
        if (i >= this.q) {
            if (((Iterator[]) this.r) == null) {
                this.q = 10;
                this.r = new Iterator[10];
            } else {
                int capacity = Math.min(4000, Math.max(20, this.q >> 1)) + this.q;
                this.q = capacity;
                this.r = Arrays.copyOf((Iterator[]) this.r, capacity);
            }
            ((Iterator[]) this.r)[this.p] = iterator;
            this.p++;
            return;
        }
        Iterator[] iteratorArr = (Iterator[]) this.r;
        this.p = i + 1;
        iteratorArr[i] = iterator;
    }

    /**
     * Same growth scheme as C, but for StackFrame entries; one instance must hold only one of the
     * two kinds, because each method casts r to its own array type.
     */
    public final void D(StackFrame frame) {
        int i = this.p;
        if (i >= this.q) {
            if (((StackFrame[]) this.r) == null) {
                this.q = 10;
                this.r = new StackFrame[10];
            } else {
                int capacity = Math.min(4000, Math.max(20, this.q >> 1)) + this.q;
                this.q = capacity;
                this.r = Arrays.copyOf((StackFrame[]) this.r, capacity);
            }
            ((StackFrame[]) this.r)[this.p] = frame;
            this.p++;
            return;
        }
        StackFrame[] frames = (StackFrame[]) this.r;
        this.p = i + 1;
        frames[i] = frame;
    }

    /**
     * Real part of element i inside the window: a slice starting at element 2 has q = 4, so E(1)
     * reads index 6.
     */
    public final double E(int i) {
        return ((double[]) this.r)[(i << 1) + this.q];
    }

    public final void F(double d, int i) {
        ((double[]) this.r)[(i << 1) + this.q] = d;
    }

    /**
     * Array index of the real part of element i; w gives the imaginary part, one index later.
     */
    public final int G(int i) {
        return (i << 1) + this.q;
    }

    public final void H(double d, double d2, int i) {
        int idx = G(i);
        double[] dArr = (double[]) this.r;
        dArr[idx] = d;
        dArr[idx + 1] = d2;
    }

    /**
     * Cells are indexed row first, [y][x], and the value is narrowed to a byte.
     */
    public final void I(int x, int y, int value) {
        ((byte[][]) this.r)[y][x] = (byte) value;
    }

    public final void J(int x, int y, boolean z) {
        ((byte[][]) this.r)[y][x] = z ? (byte) 1 : 0;
    }

    /**
     * Squares each complex element in place: 1 + 2i becomes -3 + 4i.
     */
    public final void K() {
        int end = (this.q + this.p) << 1;
        for (int index = this.q; index < end; index += 2) {
            double real = ((double[]) this.r)[index];
            double imag = ((double[]) this.r)[index + 1];
            ((double[]) this.r)[index] = (real * real) + ((-imag) * imag);
            ((double[]) this.r)[index + 1] = real * 2.0d * imag;
        }
    }

    /**
     * Packs the int words big-endian into bytes, so words {0, 5} give 5; BigInteger reads two's
     * complement, so a set top bit in the first word gives a negative result.
     */
    public final BigInteger L() {
        int size = ((int[]) this.r).length << 2;
        byte[] bytes = new byte[size];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        IntBuffer intBuffer = buffer.asIntBuffer();
        for (int i = 0; i < ((int[]) this.r).length; i++) {
            intBuffer.put(i, ((int[]) this.r)[i]);
        }
        return new BigInteger(bytes);
    }

    /**
     * Insets callback for the View mode: p is a base height, left alone when negative, and q a
     * base top padding, each raised by the top inset; with p 86 and a top of 24 the height becomes
     * 110. The insets are returned as received, not consumed.
     */
    @Override
    public final k6.q1_2 N(View view, k6.q1_2 insets) {
        View target = (View) this.r;
        int top = insets.a.g(519).b;
        if (this.p >= 0) {
            target.getLayoutParams().height = this.p + top;
            target.setLayoutParams(target.getLayoutParams());
        }
        int paddingLeft = target.getPaddingLeft();
        target.setPadding(paddingLeft, top + this.q, target.getPaddingRight(), target.getPaddingBottom());
        return insets;
    }

    /**
     * Adds w as unsigned to the lowest-order word p-1 and carries toward lower indexes until no
     * carry is left, then lowers q to the lowest index written; from all zeros with p = q = 6,
     * adding 7 sets word 5 and q becomes 5.
     */
    public final void a(int w) {
        if (w == 0) return;
        long remain = Integer.toUnsignedLong(w);
        int i = this.p - 1;
        while (remain != 0) {
            remain += Integer.toUnsignedLong(((int[]) this.r)[i]);
            ((int[]) this.r)[i] = (int) remain;
            remain = remain >>> 32;
            i--;
        }
        this.q = Math.min(this.q, i + 1);
    }

    @Override
    public final void b(Object obj, Function2 function2) {
        ((Applier) this.r).b(obj, function2);
    }

    @Override
    public final Object c() {
        return ((Applier) this.r).c();
    }

    /**
     * Root-level shift: while depth q is 0, p is added to the index, so with p 3 an edit at 2
     * reaches the delegate at 5; inside a child node, indexes pass unchanged.
     */
    @Override
    public final void d(int i, int i2) {
        ((Applier) this.r).d(i + ((this.q == 0) ? this.p : 0), i2);
    }

    @Override
    public final void f() {
        ((Applier) this.r).f();
    }

    /**
     * Forward mapping; only offsets from 0 to q are validated, against p, and other offsets are
     * returned without any check.
     */
    @Override
    public final int g(int i) {
        int mapped = ((OffsetMapping) this.r).g(i);
        if (i >= 0 && i <= this.q) {
            OffsetValidation.validateForward(mapped, this.p, i);
        }
        return mapped;
    }

    /**
     * The from and to indexes get the same shift; the count i3 is never shifted.
     */
    @Override
    public final void h(int i, int i2, int i3) {
        int shift = this.q == 0 ? this.p : 0;
        ((Applier) this.r).h(i + shift, i2 + shift, i3);
    }

    @Override
    public final void i(int i, Object obj) {
        ((Applier) this.r).i(i + ((this.q == 0) ? this.p : 0), obj);
    }

    @Override
    public final void j(int i, Object obj) {
        ((Applier) this.r).j(i + ((this.q == 0) ? this.p : 0), obj);
    }

    /**
     * Multiplies each element by the conjugate of other's matching element: 1 + i times conj(1 +
     * i) gives 2 + 0i.
     */
    public final void k(j1_2 other) {
        double[] otherData = (double[]) other.r;
        int otherIndex = other.q;
        int end = (this.q + this.p) << 1;
        for (int index = this.q; index < end; index += 2) {
            double[] data = (double[]) this.r;
            double real2 = data[index];
            double imag2 = data[index + 1];
            double real1 = otherData[otherIndex];
            double imag1 = otherData[otherIndex + 1];
            data[index] = (real1 * real2) + (imag1 * imag2);
            data[index + 1] = ((-real2) * imag1) + (imag2 * real1);
            otherIndex += 2;
        }
    }

    /**
     * Going down raises depth q, which turns off the index shift until m() brings q back to 0.
     */
    @Override
    public final void l(Object obj) {
        this.q++;
        ((Applier) this.r).l(obj);
    }

    /**
     * An up call with no matching down is reported through w_2.a before q is lowered.
     */
    @Override
    public final void m() {
        if (this.q <= 0) {
            w_2.a("OffsetApplier up called with no corresponding down");
        }
        this.q--;
        ((Applier) this.r).m();
    }

    /**
     * Sets each element to its own real part times other's matching complex value, dropping the
     * old imaginary part: 3 + 4i with other 2 + i gives 6 + 3i.
     */
    public final void n(j1_2 other) {
        double[] otherData = (double[]) other.r;
        int otherIndex = other.q;
        int end = (this.q + this.p) << 1;
        for (int index = this.q; index < end; index += 2) {
            double real = ((double[]) this.r)[index];
            ((double[]) this.r)[index] = otherData[otherIndex] * real;
            ((double[]) this.r)[index + 1] = real * otherData[otherIndex + 1];
            otherIndex += 2;
        }
    }

    /**
     * Multiplies the number in words q to p-1 by 100000000 and adds i, working from the low word
     * upward; leftover carry goes into word q-1, so a free word must exist above q. Value 5 with
     * o(3) gives 500000003 in one word and no carry.
     */
    public final void o(int i) {
        int[] iArr = (int[]) this.r;
        long factor = Integer.toUnsignedLong(100000000);
        long carry = i;
        int index;
        for (index = this.p - 1; index >= this.q; index--) {
            long product = (Integer.toUnsignedLong(iArr[index]) * factor) + carry;
            iArr[index] = (int) product;
            carry = product >>> 32;
        }
        if (carry != 0) {
            iArr[index] = (int) carry;
            this.q = index;
        }
    }

    public final byte p(int x, int y) {
        return ((byte[][]) this.r)[y][x];
    }

    public final int q() {
        return this.q;
    }

    public final Function0 r() {
        return (Function0) this.r;
    }

    /**
     * Reverse of g: offsets from 0 to p are checked against q.
     */
    @Override
    public final int s(int i) {
        int mapped = ((OffsetMapping) this.r).s(i);
        if (i >= 0 && i <= this.p) {
            OffsetValidation.validateBackward(mapped, this.q, i);
        }
        return mapped;
    }

    public final int t() {
        return this.p;
    }

    @Override
    public final String toString() {
        switch (this.o) {
            case 5:
                int width = this.p;
                int height = this.q;
                StringBuilder builder = new StringBuilder(width * 2 * height + 2);
                for (int y = 0; y < height; y++) {
                    byte[] row = ((byte[][]) this.r)[y];
                    for (int x = 0; x < width; x++) {
                        // Prints ' 0' or ' 1' per cell, two spaces for any other byte, and one
                        // grid row per line.
                        switch (row[x]) {
                            case 0:
                                builder.append(" 0");
                                break;
                            case 1:
                                builder.append(" 1");
                                break;
                            default:
                                builder.append("  ");
                                break;
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final double u(int i) {
        return ((double[]) this.r)[(i << 1) + this.q + 1];
    }

    public final void v(double d, int i) {
        ((double[]) this.r)[(i << 1) + this.q + 1] = d;
    }

    public final int w(int i) {
        return (i << 1) + this.q + 1;
    }

    /**
     * Multiplies element idx by factor in place: (1 + 2i)(3 + i) gives 1 + 7i.
     */
    public final void x(int idx, ComplexValue factor) {
        int realIndex = G(idx);
        int imagIndex = w(idx);
        double re = ((double[]) this.r)[realIndex];
        double im = ((double[]) this.r)[imagIndex];
        ((double[]) this.r)[realIndex] = (re * factor.re) + (-im * factor.im);
        ((double[]) this.r)[imagIndex] = (re * factor.im) + (im * factor.re);
    }

    /**
     * Stores i times the element times factor: element 1 with factor 1 gives 0 + 1i.
     */
    public final void y(int i, ComplexValue factor) {
        int realIndex = G(i);
        int imagIndex = w(i);
        double[] dArr = (double[]) this.r;
        double d = dArr[realIndex];
        double d2 = dArr[imagIndex];
        dArr[realIndex] = (d * (-factor.im)) + ((-d2) * factor.re);
        dArr[imagIndex] = (d * factor.re) + ((-d2) * factor.im);
    }

    /**
     * Multiplies element i by the conjugate of factor: 1 + i times conj(i) gives 1 - i.
     */
    public final void z(int i, ComplexValue factor) {
        int realIndex = G(i);
        int imagIndex = w(i);
        double[] dArr = (double[]) this.r;
        double d = dArr[realIndex];
        double d2 = dArr[imagIndex];
        dArr[realIndex] = (d * factor.re) + (d2 * factor.im);
        dArr[imagIndex] = (d * (-factor.im)) + (d2 * factor.re);
    }

    /**
     * Sets only the mode; r stays null and p and q stay zero, the empty state that C and D expect
     * on the first push.
     */
    public j1_2(char marker, int mode) {
        this.o = mode;
    }

    /**
     * numBits must be from 1 to Integer.MAX_VALUE - 1. The word count rounds up to whole 64-bit
     * units, adds one unit and doubles to 32-bit words, so 100 bits give (2 + 1) * 2 = 6 ints; q =
     * p means no word is in use yet.
     */
    public j1_2(long numBits) {
        this.o = 7;
        if (numBits <= 0 || numBits >= 2147483647L) {
            throw new IllegalArgumentException(Utils2.concatLong(numBits, "numBits="));
        }
        int requiredIntCount = ((int) ((numBits + 63L) >>> 6) + 1) << 1;
        this.p = requiredIntCount; // number of 32-bit words
        this.r = new int[requiredIntCount];
        this.q = requiredIntCount;
    }

    /**
     * Full complex array of size elements, stored as interleaved real and imaginary doubles, with
     * the window starting at 0.
     */
    public j1_2(int size) {
        this.o = 8;
        this.r = new double[(size << 1)];
        this.p = size;
        this.q = 0;
    }

    /**
     * Mode 4 gets 256 empty child slots; any other mode stores the pixel sizes of 86 dp and 31 dp
     * in p and q and an object from FlowUtils.create in r.
     */
    public j1_2(byte marker, int mode) {
        this.o = mode;
        switch (mode) {
            case 4:
                this.r = new j1_2[256];
                this.p = 0;
                this.q = 0;
                return;
            default:
                this.p = UiExtensionsKt.dpToPx(86);
                this.q = UiExtensionsKt.dpToPx(31);
                this.r = FlowUtils.create(0, 0, null, 7);
                return;
        }
    }

    /**
     * Window over source's array, which is shared by reference: it covers end - start elements,
     * and q = start * 2 turns the element start into a double index.
     */
    public j1_2(int start, int end, j1_2 source) {
        this.o = 8;
        this.p = end - start;
        this.r = (double[]) source.r;
        this.q = start << 1;
    }

    /**
     * Applier wrapper with root offset p; depth q starts at 0, so indexes are shifted from the
     * first call.
     */
    public j1_2(Applier applier, int offset) {
        this.o = 0;
        this.r = applier;
        this.p = offset;
    }

    public j1_2(int i, Function0 function0, int i2) {
        this.o = 9;
        this.p = i;
        this.q = i2;
        this.r = function0;
    }

    public j1_2(View view, int i, int i2) {
        this.o = 3;
        this.p = i;
        this.r = view;
        this.q = i2;
    }

    public j1_2(OffsetMapping offsetMapping, int i, int i2) {
        this.o = 10;
        this.r = offsetMapping;
        this.p = i;
        this.q = i2;
    }

    /**
     * Mode 5 allocates the byte grid; other modes keep the width and take the low three bits of
     * height, or 8 when they are zero, so 13 gives 5 and 16 gives 8.
     */
    public j1_2(int width, int height, int mode) {
        this.o = mode;
        switch (mode) {
            case 5:
                this.r = new byte[height][width];
                this.p = width;
                this.q = height;
                return;
            default:
                this.r = null;
                this.p = width;
                int bits = height & 7;
                this.q = bits == 0 ? 8 : bits;
                return;
        }
    }
}
