/*
 * Tests TList and its iterator. haciaAtras walks a list from its end to its start, so each test
 * can check the backward links after inserts and deletes, not just the forward order. The tests
 * also check which calls reject bad positions and that the list is unchanged afterwards.
 */
package ean.tests

import ean.collections.TList
import org.junit.jupiter.api.Assertions
import org.junit.jupiter.api.Test

class TListTest {

    /**
     * Starts at the end and collects with goPrevious, so the result is the list reversed only if
     * every backward link is right.
     */
    private fun haciaAtras(lista: TList<Int>): TList<Int> {
        val res = TList<Int>()
        val iter = lista.iterator
        iter.goEnd()
        while (iter.hasPrevious) res.append(iter.goPrevious())
        return res
    }

    @Test
    fun iterador() {
        val l = TList(arrayOf(1, 2, 3, 4))
        val iter = l.iterator

        // After one goNext the position is 1, on the value 2. Inserting 9 then puts it after 2 and
        // makes it current.
        iter.goNext()
        Assertions.assertEquals(1, iter.position)
        iter.insert(9)                      // [1, 2, 9, 3, 4]
        Assertions.assertEquals(9, iter.current)
        iter.goPrevious()
        iter.set(7)                         // [1, 7, 9, 3, 4]
        // Deleting 7 leaves the iterator on the next value, 9.
        iter.delete()                       // en el medio: [1, 9, 3, 4]
        Assertions.assertEquals(9, iter.current)
        iter.goBegin()
        iter.delete()                       // la cabeza: [9, 3, 4]
        iter.goEnd()
        iter.delete()                       // la cola: [9, 3]

        Assertions.assertEquals("TList(length=2, info=[9, 3])", l.toString())
        // Reading backward gives 3 then 9, which shows the links are correct after deleting both
        // the head and the tail.
        Assertions.assertEquals(TList(arrayOf(3, 9)), haciaAtras(l))

        iter.goEnd()
        // Inserting while on the last value appends to the list.
        iter.insert(5)                      // tras la cola: [9, 3, 5]
        Assertions.assertEquals("TList(length=3, info=[9, 3, 5])", l.toString())
        Assertions.assertEquals(TList(arrayOf(5, 3, 9)), haciaAtras(l))
    }

    @Test
    fun posicionesInvalidas() {
        val l = TList(arrayOf(1, 2, 3))

        // Valid indexes are 0 to 2 here, so 3 and -1 must be rejected for read, write and delete.
        Assertions.assertThrows(IllegalArgumentException::class.java) { l[3] }
        Assertions.assertThrows(IllegalArgumentException::class.java) { l[-1] }
        Assertions.assertThrows(IllegalArgumentException::class.java) { l[3] = 0 }
        Assertions.assertThrows(IllegalArgumentException::class.java) { l.deleteAt(3) }
        // Inserting at 4 is rejected on a list of length 3.
        Assertions.assertThrows(IllegalArgumentException::class.java) { l.insert(4, 0) }
        // None of the rejected calls may change the contents.
        Assertions.assertEquals("TList(length=3, info=[1, 2, 3])", l.toString())
    }

    @Test
    fun operacionesDeLista() {
        val l = TList(arrayOf(1, 2, 1))

        l.insert(1, 5)                      // [1, 5, 2, 1]
        l.insertAtBeginning(0)              // [0, 1, 5, 2, 1]
        Assertions.assertEquals(TList(arrayOf(1, 2, 5, 1, 0)), haciaAtras(l))
        // find gives the first index of 1 and findLast the last one. A value that is absent gives
        // -1.
        Assertions.assertEquals(1, l.find(1))
        Assertions.assertEquals(4, l.findLast(1))
        Assertions.assertEquals(-1, l.find(7))
        // getRest returns every element after the first.
        Assertions.assertEquals(TList(arrayOf(1, 5, 2, 1)), l.getRest())

        l.extend(TList(arrayOf(8, 9)))      // [0, 1, 5, 2, 1, 8, 9]
        // Only the first 1 is removed, at index 1, and the 1 at index 4 stays. So erase drops one
        // occurrence of each given value.
        l.erase(TList(arrayOf(1, 9)))       // [0, 5, 2, 1, 8]
        Assertions.assertEquals("TList(length=5, info=[0, 5, 2, 1, 8])", l.toString())
        // copy must be equal to the original by its contents.
        Assertions.assertEquals(l, l.copy())
        // The lists differ only in their last element, 9 against 8, yet they must not be equal.
        Assertions.assertNotEquals(TList(arrayOf(0, 5, 2, 1, 9)), l)
    }
}
