/*
 * Every static method passes its arguments unchanged and in order to the StringsProjectKt function
 * of the same name and returns that function's result. No method keeps state, checks its arguments
 * or adds logic, so null handling and thrown exceptions are whatever the called function does. A
 * static method added here with the same name and parameter types as one inherited from the
 * superclass hides it for every caller of StringsKt.
 */
package kotlin.text;

/**
 * The facade that the code calls as kotlin.text.StringsKt: the standard library's functions (inherited from
 * its last part, StringsKt___StringsKt) together with the project's own, which live in StringsProjectKt
 * (the file StringsKt.kt). One class of this name can stand on the class path, so it holds both.
 */
public final class StringsKt extends StringsKt___StringsKt {

    /**
     * The private constructor stops the facade from being instantiated; all of its members are
     * static.
     */
    private StringsKt() {
    }

    /**
     * The single capital-letter methods come first, each forwarding to its namesake with the same
     * parameter list.
     */
    public static boolean A(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.A(p0, p1);
    }

    public static kotlin.ranges.IntRange B(java.lang.String p0) {
        return StringsProjectKt.B(p0);
    }

    /**
     * The result is a boxed Character, so Java callers get an object reference, not a primitive
     * char.
     */
    public static java.lang.Character C(int p0, java.lang.String p1) {
        return StringsProjectKt.C(p0, p1);
    }

    /**
     * D, E, F and G forward an extra pair of int arguments along with the text arguments, in the
     * same positions as the callee's parameters.
     */
    public static int D(java.lang.CharSequence p0, char p1, int p2, int p3) {
        return StringsProjectKt.D(p0, p1, p2, p3);
    }

    public static int E(java.lang.String p0, int p1, int p2, java.lang.CharSequence p3) {
        return StringsProjectKt.E(p0, p1, p2, p3);
    }

    public static int F(java.lang.String p0, char p1, int p2, int p3) {
        return StringsProjectKt.F(p0, p1, p2, p3);
    }

    public static int G(java.lang.String p0, int p1, int p2, java.lang.CharSequence p3) {
        return StringsProjectKt.G(p0, p1, p2, p3);
    }

    public static java.util.List<java.lang.String> H(java.lang.String p0) {
        return StringsProjectKt.H(p0);
    }

    public static java.lang.String I(java.lang.String p0) {
        return StringsProjectKt.I(p0);
    }

    public static java.lang.String J(java.lang.String p0) {
        return StringsProjectKt.J(p0);
    }

    /**
     * K is the only forwarder here that takes a kotlin.random.Random, and it passes the caller's
     * generator on.
     */
    public static char K(kotlin.random.Random p0) {
        return StringsProjectKt.K(p0);
    }

    public static boolean L(int p0, int p1, java.lang.String p2, java.lang.String p3) {
        return StringsProjectKt.L(p0, p1, p2, p3);
    }

    public static boolean M(int p0, java.lang.String p1, java.lang.String p2) {
        return StringsProjectKt.M(p0, p1, p2);
    }

    public static java.lang.String N(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.N(p0, p1);
    }

    public static java.lang.String O(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.O(p0, p1);
    }

    public static java.lang.String P(java.lang.String p0) {
        return StringsProjectKt.P(p0);
    }

    public static java.lang.String Q(int p0, java.lang.String p1) {
        return StringsProjectKt.Q(p0, p1);
    }

    /**
     * R and T share a signature, as do S, U and V, so they differ only by name; calling the wrong
     * one still compiles.
     */
    public static java.lang.String R(java.lang.String p0, char p1, char p2) {
        return StringsProjectKt.R(p0, p1, p2);
    }

    public static java.lang.String S(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return StringsProjectKt.S(p0, p1, p2);
    }

    public static java.lang.String T(java.lang.String p0, char p1, char p2) {
        return StringsProjectKt.T(p0, p1, p2);
    }

    public static java.lang.String U(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return StringsProjectKt.U(p0, p1, p2);
    }

    public static java.lang.String V(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return StringsProjectKt.V(p0, p1, p2);
    }

    public static java.lang.CharSequence W(java.lang.String p0) {
        return StringsProjectKt.W(p0);
    }

    public static char X(java.lang.String p0) {
        return StringsProjectKt.X(p0);
    }

    /**
     * Y takes String varargs, so a Java caller can pass zero or more strings, and they reach
     * StringsProjectKt.Y as one array.
     */
    public static java.util.List<java.lang.String> Y(java.lang.String p0, java.lang.String... p1) {
        return StringsProjectKt.Y(p0, p1);
    }

    /**
     * Z takes char varargs and passes them on as one array.
     */
    public static java.util.List<java.lang.String> Z(java.lang.CharSequence p0, char... p1) {
        return StringsProjectKt.Z(p0, p1);
    }

    /**
     * a0 takes an explicit String array rather than varargs, so Java callers must build the array
     * themselves.
     */
    public static java.util.List<java.lang.String> a0(java.lang.CharSequence p0, java.lang.String[] p1) {
        return StringsProjectKt.a0(p0, p1);
    }

    /**
     * From here, names of a lowercase letter followed by 0 sit next to the single lowercase-letter
     * names, each a separate method with its own callee.
     */
    public static boolean b0(int p0, java.lang.String p1, java.lang.String p2) {
        return StringsProjectKt.b0(p0, p1, p2);
    }

    public static boolean c0(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.c0(p0, p1);
    }

    public static boolean d0(int p0, java.lang.String p1, java.lang.String p2) {
        return StringsProjectKt.d0(p0, p1, p2);
    }

    public static boolean e0(java.lang.CharSequence p0) {
        return StringsProjectKt.e0(p0);
    }

    public static boolean f0(java.lang.CharSequence p0, char p1) {
        return StringsProjectKt.f0(p0, p1);
    }

    public static boolean g0(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.g0(p0, p1);
    }

    public static java.lang.String h0(java.lang.String p0) {
        return StringsProjectKt.h0(p0);
    }

    public static java.lang.String i0(java.lang.String p0) {
        return StringsProjectKt.i0(p0);
    }

    public static java.lang.String j0(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.j0(p0, p1);
    }

    public static java.lang.String k0(java.lang.String p0) {
        return StringsProjectKt.k0(p0);
    }

    public static java.lang.String l0(java.lang.String p0, char p1) {
        return StringsProjectKt.l0(p0, p1);
    }

    /**
     * m returns nothing; the only effect a caller can see through the return path is whatever
     * StringsProjectKt.m does to the StringBuilder passed in.
     */
    public static void m(java.lang.StringBuilder p0, java.lang.String... p1) {
        StringsProjectKt.m(p0, p1);
    }

    public static java.lang.String m0(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.m0(p0, p1);
    }

    /**
     * n takes the int first and the String second, the reverse of several neighbours, and keeps
     * that order when forwarding.
     */
    public static java.util.List<java.lang.String> n(int p0, java.lang.String p1) {
        return StringsProjectKt.n(p0, p1);
    }

    public static java.lang.String n0(java.lang.String p0, char p1) {
        return StringsProjectKt.n0(p0, p1);
    }

    /**
     * Like m, o returns nothing and hands its StringBuilder straight on.
     */
    public static void o(java.lang.StringBuilder p0) {
        StringsProjectKt.o(p0);
    }

    public static java.lang.String o0(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.o0(p0, p1);
    }

    public static java.lang.String p(char[] p0, int p1) {
        return StringsProjectKt.p(p0, p1);
    }

    public static java.lang.String p0(java.lang.String p0) {
        return StringsProjectKt.p0(p0);
    }

    public static boolean q(java.lang.CharSequence p0, java.lang.CharSequence p1) {
        return StringsProjectKt.q(p0, p1);
    }

    public static java.lang.String q0(java.lang.String p0) {
        return StringsProjectKt.q0(p0);
    }

    public static boolean r(java.lang.CharSequence p0, char p1) {
        return StringsProjectKt.r(p0, p1);
    }

    public static java.lang.String r0(java.lang.String p0) {
        return StringsProjectKt.r0(p0);
    }

    public static boolean s(java.lang.CharSequence p0, java.lang.CharSequence p1) {
        return StringsProjectKt.s(p0, p1);
    }

    public static java.lang.String s0(java.lang.String p0, char p1) {
        return StringsProjectKt.s0(p0, p1);
    }

    public static boolean t(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.t(p0, p1);
    }

    /**
     * The result is a boxed Integer, so the callee can return null to the Java caller.
     */
    public static java.lang.Integer t0(java.lang.String p0) {
        return StringsProjectKt.t0(p0);
    }

    /**
     * u forwards three ints and a byte array in that order.
     */
    public static java.lang.String u(int p0, int p1, int p2, byte[] p3) {
        return StringsProjectKt.u(p0, p1, p2, p3);
    }

    /**
     * The result is a Set of boxed Characters from StringsProjectKt.u0.
     */
    public static java.util.Set<java.lang.Character> u0(java.lang.String p0) {
        return StringsProjectKt.u0(p0);
    }

    public static boolean v(java.lang.String p0) {
        return StringsProjectKt.v(p0);
    }

    public static java.lang.String v0(java.lang.String p0) {
        return StringsProjectKt.v0(p0);
    }

    public static boolean w(java.lang.CharSequence p0) {
        return StringsProjectKt.w(p0);
    }

    public static boolean x(java.lang.CharSequence p0, char p1) {
        return StringsProjectKt.x(p0, p1);
    }

    public static boolean y(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.y(p0, p1);
    }

    /**
     * The last forwarder; any new function added to StringsProjectKt needs a matching method here
     * before callers of StringsKt can reach it.
     */
    public static boolean z(java.lang.String p0, java.lang.String p1) {
        return StringsProjectKt.z(p0, p1);
    }
}
