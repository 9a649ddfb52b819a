/*
 * Immutable value holding two cluster keys and a cluster size, compared field by field with
 * null-safe equality.
 */
package app.util.tuple;

import app.cluster.model.ClusterKey;
import app.cluster.model.ClusterSize;

import java.util.Objects;

public final class DataTriple {
    public final ClusterKey first;
    public final ClusterKey second;
    public final ClusterSize third;

    public DataTriple(ClusterKey first, ClusterKey second, ClusterSize third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataTriple)) {
            return false;
        }
        DataTriple tuple = (DataTriple) obj;
        return Objects.equals(this.first, tuple.first) &&
                Objects.equals(this.second, tuple.second) &&
                Objects.equals(this.third, tuple.third);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so swapping first and second keeps the hash although equals differs.
        // Equal first and second cancel to zero before third is mixed in.
        return (Objects.hashCode(this.first) ^ Objects.hashCode(this.second)) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // A null third prints as null, otherwise its value, giving for example [ a , b : 5 ].
        return "[ " + this.first + " , " + this.second + " : " +
                (this.third == null ? "null" :
                        Integer.valueOf(this.third.value)) + " ]";
    }
}
