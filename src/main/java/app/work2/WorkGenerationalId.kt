/*
 * Identifies one generation of a work spec by its id string and generation number; two instances
 * are equal only when both fields match.
 */
package app.work2

class WorkGenerationalId(workSpecId : String, generation : Int) {
    public val workSpecId : String
    public val generation : Int

    init {
        this.workSpecId = workSpecId
        this.generation = generation
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false

        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false

        return true
    }

    override fun hashCode(): Int	{
        var result = workSpecId.hashCode()
        // For workSpecId "a" (hash 97) and generation 2, the hash is 31 × 97 + 2 = 3009.
        return 31 * result + generation.hashCode()
    }

    override fun toString(): String {
        return "WorkGenerationalId(" +
            "workSpecId=$workSpecId, " +
            "generation=$generation" +
            ")"
    }
}
