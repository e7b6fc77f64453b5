/*
 * Wraps a fixed-capacity nullable array; length is the capacity, not the count of filled slots.
 * Elements are reached by index or a cursor, size changes only by copying into a new array, and
 * append, delete, extend and erase throw UnsupportedOperationException.
 */
package ean.collections

class TArray<T> : ICollection<T> {
    private lateinit var data: Array<T?>

    constructor(capacity: Int) {
        // A generic array of T cannot be created directly, so an array of nulls is cast; every
        // slot starts as null.
        data = arrayOfNulls<Any?>(capacity) as Array<T?>
    }

    constructor(elements: TArray<T>) : this(elements.length) {
        for (i in elements.indices) data[i] = elements.data[i]
    }

    constructor(elements: Array<T>) : this(elements.size) {
        for (i in elements.indices) data[i] = elements[i]
    }

    // ICollection
    override val length: Int get() = data.size
    override fun isEmpty(): Boolean { return false }

    /**
     * The getter builds a new cursor at index 0 on every access, so keep one reference to walk the
     * array.
     */
    override val iterator: IIterator<T> get() = object : IIterator<T> {
        private var index = 0
        // Returns the slot at index, then advances; with length 3, three calls return slots 0, 1,
        // 2 and leave index at 3.
        override fun goNext(): T {
            if(index >= length) throw IndexOutOfBoundsException()
            return data[index++] as T
        }
        override val hasNext: Boolean get() = index in 0..<length
        override val hasPrevious: Boolean get() = index in 0..<length
        override fun goPrevious(): T {
            if(index < 0) throw IndexOutOfBoundsException()
            return data[index--] as T
        }
        override fun goBegin() {index = 0}
        override fun goEnd() {index = length -1}
        override var current: T get() = if(index in 0..<length) data[index] as T else throw NoSuchElementException()
            set(value) {if(index in 0..<length) data[index] = value }
        override val position: Int get() = index
        override fun delete() { throw UnsupportedOperationException() }
        override fun insert(element: T) { throw UnsupportedOperationException() }
        override fun set(element: T) { if(index in 0..<length) data[index] = element }
    }

    /**
     * Slots become null, but length stays the same.
     */
    override fun clear() { for (i in data.indices) data[i] = null }
    override fun erase(elements: ICollection<T>): Boolean { throw UnsupportedOperationException() }
    override fun extend(elements: ICollection<T>): Boolean { throw UnsupportedOperationException() }
    override fun delete(element: T): Boolean { throw UnsupportedOperationException() }
    override fun append(element: T): Boolean { throw UnsupportedOperationException() }
    /**
     * Compares each slot by equality, so an unset null slot never matches a non-null element.
     */
    override fun contains(element: T): Boolean { return element in data }

    // TArray
    operator fun get(index: Int): T = data[index]!!
    operator fun set(index: Int, value: T) { data[index] = value }
    val indices get() = data.indices
    fun copy(): TArray<T> = TArray<T>(data.size).also { it.data = data.copyOf() }
    /**
     * Truncates or pads with nulls; a size-3 array copied to size 5 gets null slots 3 and 4.
     */
    fun copy(newSize: Int): TArray<T> = TArray<T>(newSize).also { it.data = data.copyOf(newSize) }
    /**
     * A non-positive size doubles capacity, so 4 becomes 8, while an empty array stays empty.
     */
    fun expandSize(newSize: Int = -1) { data = data.copyOf(if(newSize <= 0) data.size * 2 else newSize) }

    // Any
    override fun toString() = data.contentToString()
    override fun hashCode() = data.contentHashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TArray<*>
        if (!data.contentEquals(other.data)) return false
        return true
    }

    // Extra
    var first: T
        get() = data[0] as T
        set(value) {data[0] = value }
    var last: T
        get() = data[data.size - 1] as T
        set(value) { data[data.size - 1] = value }
    val lastPosition: Int get() = data.lastIndex
}
