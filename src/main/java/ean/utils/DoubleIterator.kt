/*
 * Yields evenly spaced Double values from iniVal to endVal by stepVal through IIterator. Each
 * value is computed as iniVal + index * stepVal from a single integer index rather than stored.
 * goNext and goPrevious return the value at index and then move it. The editing operations throw
 * UnsupportedOperationException.
 */
package ean.utils

import ean.collections.IIterator
import kotlin.math.floor

class DoubleIterator(val iniVal: Double, val endVal: Double, val stepVal: Double = 1.0 ) : IIterator<Double> {
    // cantidad de valores de iniVal a endVal, contados una vez (con tolerancia al error de redondeo)
    private val length = (floor((endVal - iniVal) / stepVal + 1e-9).toInt() + 1).coerceAtLeast(0)
    private var index = 0

    override fun goNext(): Double {
        if(index !in 0..<length) throw IndexOutOfBoundsException()
        // From 0.0 to 1.0 by 0.25 there are 5 values; the fifth call returns 1.0 and leaves index
        // at 5, so hasNext turns false.
        return iniVal + index++ * stepVal
    }

    override val hasNext: Boolean
        get() = index in 0..<length

    override val hasPrevious: Boolean
        get() = index in 0..<length

    override fun goPrevious(): Double {
        if(index !in 0..<length) throw IndexOutOfBoundsException()
        return iniVal + index-- * stepVal
    }

    override fun goBegin() {
        index = 0
    }

    override fun goEnd() {
        index = length - 1
    }

    override var current: Double
        get() = if(index in 0..<length) iniVal + index * stepVal else throw NoSuchElementException()
        set(value) {}

    override val position: Int
        get() = index

    override fun delete() {
        throw UnsupportedOperationException()
    }

    override fun insert(element: Double) {
        throw UnsupportedOperationException()
    }

    override fun set(element: Double) {
        throw UnsupportedOperationException()
    }
}
