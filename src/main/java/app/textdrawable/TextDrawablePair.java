/*
 * Pairs two values, usually text and a drawable built through of, with equality and hashing taken
 * from both parts.
 */
package app.textdrawable;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class TextDrawablePair {
	public final Object first;
	public final Object second;

	public TextDrawablePair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Only this factory narrows the types; the constructor accepts any two objects, null included.
	 */
	public static TextDrawablePair of(CharSequence charSequence, Drawable drawable) {
		return new TextDrawablePair(charSequence, drawable);
	}

	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof TextDrawablePair)){
			return false;
		}
		TextDrawablePair pair = (TextDrawablePair)object;
		return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
	}

	@Override
	public final int hashCode() {
		int secondHash = 0;
		// XOR of both hashes, with null counted as 0, so swapped pairs such as (a, b) and (b, a)
		// hash alike while equals tells them apart.
		int firstHash = this.first == null ? 0 : this.first.hashCode();
		if (this.second != null) {
			secondHash = this.second.hashCode();
		}
		return firstHash ^ secondHash;
	}

	@Override
	public final String toString() {
		return "Pair{" + this.first + " " + this.second + "}";
	}
}
