/*
 * Records which integer system id belongs to a given work spec id and generation. Equality and
 * hashing cover all three fields, so the same spec under another generation is a distinct entry.
 */
package app.work2

class SystemIdInfo(workSpecId : String, generation : Int, systemId : Int) {
    public val workSpecId : String
    public val generation : Int
    public val systemId : Int

    init {
        this.workSpecId = workSpecId
        this.generation = generation
        this.systemId = systemId
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false

        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        if (systemId != other.systemId) return false

        return true
    }

    override fun hashCode(): Int	{
        var result = workSpecId.hashCode()
        result = 31 * result + generation.hashCode()
        // Int hashCode is the value itself, so for a workSpecId hash h, generation 1 and systemId
        // 7, the result is 961h + 38.
        return 31 * result + systemId.hashCode()
    }

    override fun toString(): String {
        return "SystemIdInfo(" +
            "workSpecId=$workSpecId, " +
            "generation=$generation, " +
            "systemId=$systemId" +
            ")"
    }
}
