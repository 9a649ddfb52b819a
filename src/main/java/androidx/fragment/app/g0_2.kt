// Maps the minified reference to the library's Fragment class onto androidx.fragment.
package androidx.fragment.app

/** The library's Fragment under its minified name. */
typealias g0_2 = Fragment
