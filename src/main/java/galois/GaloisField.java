/*
 * Builds lookup tables for a binary Galois field of the given size and primitive polynomial, so
 * that nonzero multiplication and inversion become table lookups. The constructor fills expTable
 * with successive powers of 2 and fills logTable as its inverse. It then creates the zero and one
 * polynomials that GaloisPolynomial returns as shortcuts. GF256Default and GF64Default are aliases
 * of GF256Qr and GF64, not separate instances.
 */
package galois;

import app.util.ListStringAppender;

public final class GaloisField {
    public static final GaloisField GF4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField GF1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField GF64 = new GaloisField(67, 64, 1);
    public static final GaloisField GF16 = new GaloisField(19, 16, 1);
    public static final GaloisField GF256Plain = new GaloisField(285, 256, 0);
    public static final GaloisField GF256Qr = new GaloisField(301, 256, 1);
    public static final GaloisField GF256Default = GF256Qr;
    public static final GaloisField GF64Default = GF64;

    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        // Fill the exponent table, reducing by the primitive polynomial on overflow.
        int i4 = 1;
        int i5 = 0;
        for (int i6 = 0; i6 < i2; i6++) {
            this.expTable[i6] = i4;
            i4 <<= 1;
            // Masking with size-1 keeps the value in range only when size is a power of two, as it
            // is in every preset. For example, with size 16 and primitive 19, 8 shifts to 16, then
            // (16^19)&15 = 3.
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        // The logarithm table is the inverse of the exponent table.
        int i7 = i2 - 1;
        // logTable[0] keeps its default 0 and has no meaning, so callers must rule out zero before
        // looking it up.
        while (i5 < i7) {
            this.logTable[this.expTable[i5]] = i5;
            i5++;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    /**
     * Degree 2 with coefficient 5 gives [5, 0, 0], highest power first. A zero coefficient returns
     * the shared zero, and a negative degree throws.
     */
    public final GaloisPolynomial buildMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        } else if (i2 == 0) {
            return this.zero;
        } else {
            int[] coeffs = new int[(i + 1)];
            coeffs[0] = i2;
            return new GaloisPolynomial(this, coeffs);
        }
    }

    /**
     * a^k inverts to a^(size-1-k); in size 16, log 3 maps to expTable[12].
     */
    public final int inverse(int i) {
        if (i != 0) {
            return this.expTable[(this.size - this.logTable[i]) - 1];
        }
        throw new ArithmeticException();
    }

    /**
     * Logs add modulo size-1 so the index stays inside the table; a zero factor short-circuits
     * because logTable[0] is meaningless.
     */
    public final int multiply(int i, int i2) {
        return (i == 0 || i2 == 0) ? 0 : this.expTable[(this.logTable[i] + this.logTable[i2]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return ListStringAppender.appendIntAndChar(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
