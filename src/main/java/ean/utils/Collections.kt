/*
 * Runs a callback on each item of an integer or character range, a string, an IIterator, a TArray
 * or a TList. The IIterator version first rewinds with goBegin, then walks it with hasNext,
 * current and goNext. The TList version walks list.iterator and reads iter.next between elements.
 */
package ean.utils

import ean.collections.IIterator
import ean.collections.TArray
import ean.collections.TList

fun repeatWith(range: IntRange, action: (Int) -> Unit ) {

    for ( i in range ) {
        action(i)
    }

}

fun repeatWith(range: CharRange, action: (Char) -> Unit ) {

    for ( c in range ) {
        action(c)
    }

}

fun repeatWith(str: String, action: (Char) -> Unit ) {

    for ( c in str ) {
        action(c)
    }

}

fun<T> repeatWith(iterator: IIterator<T>, action: (T) -> Unit ) {

    iterator.goBegin()

    while ( iterator.hasNext ) {
        val elem = iterator.current
        action(elem)
        iterator.goNext()
    }

}

fun<T> repeatWith(array: TArray<T>, action: (T) -> Unit ) {

    for ( i in array.indices ) {
        action( array[i] )
    }

}

fun<T> onEachElementOf(list: TList<T>, action: (T) -> Unit ) {

    val iter = list.iterator

    while ( iter.hasNext ) {
        val elem = iter.current
        action(elem)
        iter.next
    }

}
