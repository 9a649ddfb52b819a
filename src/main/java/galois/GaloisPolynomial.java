/*
 * Represents a polynomial over a GaloisField as a coefficient array stored highest degree first.
 * The constructor normalises it so the leading coefficient is nonzero, and zero is stored as the
 * single-element array {0}. Addition, multiplication and scaling build new arrays and pass them
 * back through the constructor to restore that form, and all coefficient arithmetic goes through
 * the field's table-based multiply with XOR as addition. Operations on two polynomials require
 * equal field objects and throw otherwise. When no leading zeros need stripping, the caller's
 * array is kept without a copy.
 */
package galois;

public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array throws. Otherwise leading zeros are counted and the rest is copied, so {0, 0,
     * 3, 1} becomes {3, 1} and {0, 0} becomes {0}.
     */
    public GaloisPolynomial(GaloisField galoisField, int[] values) {
        int i2 = 1;
        if (values.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = values.length;
        if (length <= 1 || values[0] != 0) {
            this.coefficients = values;
            return;
        }
        // Strip leading zero coefficients.
        while (i2 < length && values[i2] == 0) {
            i2++;
        }
        if (i2 == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int remaining = length - i2;
        this.coefficients = new int[remaining];
        System.arraycopy(values, i2, this.coefficients, 0, remaining);
    }

    /**
     * Checking only the first entry is enough because normalisation leaves every nonzero
     * polynomial with a nonzero leading coefficient.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * The zero polynomial reports degree 0, since it is stored as {0}.
     */
    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * Takes a power, not an array index. For {3, 1}, meaning 3x + 1, getCoefficient(0) returns 1.
     * Powers above the degree throw ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int i) {
        return this.coefficients[(this.coefficients.length - 1) - i];
    }

    public final int evaluateAt(int i) {
        int i2 = 0;
        if (i == 0) {
            return getCoefficient(0);
        }
        int[] coeffs = this.coefficients;
        if (i == 1) {
            // At 1 the value is the sum (XOR) of all coefficients.
            int length = coeffs.length;
            int i3 = 0;
            while (i2 < length) {
                i3 ^= coeffs[i2];
                i2++;
            }
            return i3;
        }
        // Horner's method.
        int i4 = coeffs[0];
        int length2 = coeffs.length;
        for (int i5 = 1; i5 < length2; i5++) {
            // Each step multiplies the running value by x and XORs in the next coefficient. For 3x
            // + 1 the result is multiply(x, 3) ^ 1.
            i4 = this.field.multiply(i, i4) ^ coeffs[i5];
        }
        return i4;
    }

    /**
     * In characteristic 2, addition and subtraction are the same XOR. The shorter array is aligned
     * to the low-order end of the longer one: the extra leading coefficients are copied unchanged
     * and the overlap is XORed. The constructor then strips zeros left when the top terms cancel,
     * so {1, 2} + {1, 3} gives {1}.
     */
    public final GaloisPolynomial addOrSubtract(GaloisPolynomial galoisPolynomial) {
        GaloisField otherField = galoisPolynomial.field;
        GaloisField galoisField = this.field;
        // GaloisField does not override equals, so this is an identity check and both polynomials
        // must come from the same field instance.
        if (galoisField.equals(otherField)) {
            if (isZero()) {
                return galoisPolynomial;
            }
            if (galoisPolynomial.isZero()) {
                return this;
            }
            int[] largerCoefficients = galoisPolynomial.coefficients;
            int[] smallerCoefficients = this.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] swap = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = swap;
            }
            int[] sum = new int[largerCoefficients.length];
            int length = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sum, 0, length);
            int length2 = largerCoefficients.length;
            for (int i = length; i < length2; i++) {
                sum[i] = smallerCoefficients[i - length] ^ largerCoefficients[i];
            }
            return new GaloisPolynomial(galoisField, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    /**
     * Schoolbook product: term i times term j lands at index i + j and is XOR-accumulated, giving
     * m + n - 1 coefficients. For example, two degree-1 polynomials give three coefficients.
     */
    public final GaloisPolynomial multiply(GaloisPolynomial galoisPolynomial) {
        GaloisField otherField = galoisPolynomial.field;
        GaloisField galoisField = this.field;
        if (galoisField.equals(otherField)) {
            if (isZero() || galoisPolynomial.isZero()) {
                return galoisField.zero;
            }
            int[] coeffs = this.coefficients;
            int length = coeffs.length;
            int[] otherCoefficients = galoisPolynomial.coefficients;
            int length2 = otherCoefficients.length;
            int[] product = new int[((length + length2) - 1)];
            for (int i = 0; i < length; i++) {
                int i2 = coeffs[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    product[i + i3] = product[i + i3] ^ galoisField.multiply(i2, otherCoefficients[i3]);
                }
            }
            return new GaloisPolynomial(galoisField, product);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    /**
     * Scalars 0 and 1 return the shared zero or this without allocating. Any other scalar
     * multiplies each coefficient.
     */
    public final GaloisPolynomial multiplyByScalar(int i) {
        GaloisField galoisField = this.field;
        if (i == 0) {
            return galoisField.zero;
        }
        if (i == 1) {
            return this;
        }
        int[] coeffs = this.coefficients;
        int length = coeffs.length;
        int[] product = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            product[i2] = galoisField.multiply(coeffs[i2], i);
        }
        return new GaloisPolynomial(galoisField, product);
    }

    /**
     * Scaled coefficients fill the front of a longer array, and the trailing degree slots stay
     * zero, which shifts every power up. For example, {3, 1} with degree 2 and coefficient 1 gives
     * {3, 1, 0, 0}.
     */
    public final GaloisPolynomial multiplyByMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (i2 == 0) {
            return galoisField.zero;
        }
        int[] coeffs = this.coefficients;
        int length = coeffs.length;
        int[] product = new int[(i + length)];
        for (int i3 = 0; i3 < length; i3++) {
            product[i3] = galoisField.multiply(coeffs[i3], i2);
        }
        return new GaloisPolynomial(galoisField, product);
    }

    /**
     * Writes terms from the highest power down and prints each coefficient as a power of the
     * generator a using logTable. A coefficient of 1 is left out on non-constant terms, so {2, 0,
     * 1} in GF16 prints as ax^2 + 1.
     */
    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(degree == getDegree() ? "-" : " - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int log = galoisField.logTable[coefficient];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
