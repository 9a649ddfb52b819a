/*
 * Accumulates ULong values in a growable buffer that starts from a given array, and yields a copy
 * trimmed to the number of values held.
 */
package app.navigation14

internal class ULongArrayBuilder(bufferWithData: ULongArray) : Counter2() {
    var buffer = bufferWithData
    var size = bufferWithData.size

    init {
        setCount(10)
    }

    override fun compute() = buffer.copyOf(size)

    public override fun setCount(capacity: Int) {
        if (buffer.size < capacity)
            // The buffer grows to at least double its size, so an empty starting array reaches 10
            // in init.
            buffer = buffer.copyOf(maxOf(capacity, buffer.size * 2))
    }

    override fun getCount() = size

    fun append(value: ULong) {
        Counter2.increment(this)
        buffer[size++] = value
    }
}
