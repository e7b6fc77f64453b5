/*
 * Declares a generic collection contract: size, membership test, a cursor, single and bulk add or
 * remove, and clearing.
 */
package ean.collections

interface ICollection<T> {
    val length: Int
    fun isEmpty(): Boolean
    fun contains(element: T): Boolean
    val iterator: IIterator<T>
    fun append(element: T): Boolean
    fun delete(element: T): Boolean
    fun extend(elements: ICollection<T>): Boolean
    fun erase(elements: ICollection<T>): Boolean
    fun clear()
}
