/*
 * Declares a two-way cursor over a collection; reading next, previous, begin or end calls the
 * matching go method, so reading them moves the cursor.
 */
package ean.collections

interface IIterator<T> {
    // Navigation with return
    fun goNext(): T
    val next: T get() = goNext()
    val hasNext: Boolean

    fun goPrevious(): T
    val previous: T
        get() = goPrevious()
    val hasPrevious: Boolean

    fun goBegin()
    val begin: Unit get() = goBegin()
    fun reset() = goBegin()
    fun goEnd()
    val end: Unit get() = goEnd()

    // Actions on current element
    var current: T
    val position: Int
    fun delete()
    fun set(element: T) // current = element
    fun insert(element: T)
}
