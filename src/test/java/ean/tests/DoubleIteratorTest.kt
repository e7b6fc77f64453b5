/*
 * Checks that DoubleIterator walks a range of doubles forward and backward with both ends
 * included. It also checks what happens once the iterator runs past the end.
 */
package ean.tests

import ean.collections.TList
import ean.utils.DoubleIterator
import ean.utils.repeatWith
import org.junit.jupiter.api.Assertions
import org.junit.jupiter.api.Test

class DoubleIteratorTest {

    @Test
    fun recorrerAdelanteYAtras() {
        val adelante = TList<Double>()
        // From 0.0 to 1.0 with step 0.25, the expected values are 0.0, 0.25, 0.5, 0.75 and 1.0,
        // both ends included.
        repeatWith(DoubleIterator(0.0, 1.0, 0.25)) { x -> adelante.append(x) }
        Assertions.assertEquals(TList(arrayOf(0.0, 0.25, 0.5, 0.75, 1.0)), adelante)

        val atras = TList<Double>()
        val iter = DoubleIterator(0.0, 1.0, 0.25)
        iter.goEnd()
        while (iter.hasPrevious) atras.append(iter.goPrevious())
        Assertions.assertEquals(TList(arrayOf(1.0, 0.75, 0.5, 0.25, 0.0)), atras)
    }

    @Test
    fun extremos() {
        val iter = DoubleIterator(0.0, 1.0, 0.1)
        var n = 0
        var ultimo = 0.0
        while (iter.hasNext) {
            ultimo = iter.goNext()
            n++
        }
        // Step 0.1 over 0.0 to 1.0 must give eleven values, and the last one is compared with a
        // tolerance because it is a floating-point result.
        Assertions.assertEquals(11, n)
        Assertions.assertEquals(1.0, ultimo, 1e-9)
        // Once past the end, goNext and current must throw different exception types, and
        // hasPrevious is expected to be false.
        Assertions.assertThrows(IndexOutOfBoundsException::class.java) { iter.goNext() }
        Assertions.assertThrows(NoSuchElementException::class.java) { iter.current }
        Assertions.assertFalse(iter.hasPrevious)

        val corto = DoubleIterator(0.0, 0.3, 0.1)   // 0.3 / 0.1 da 2.9999999999999996
        corto.goEnd()
        // Expecting 3 means the end position must not come from truncating the slightly low
        // quotient to 2.
        Assertions.assertEquals(3, corto.position)
    }
}
