package ean.utils

import ean.collections.IIterator

class DoubleIterator(val iniVal: Double, val endVal: Double, val stepVal: Double = 1.0 ) : IIterator<Double> {

    override fun goNext(): Double {
        TODO("Not yet implemented")
    }

    override val hasNext: Boolean
        get() = TODO("Not yet implemented")

    override val hasPrevious: Boolean
        get() = TODO("Not yet implemented")

    override fun goPrevious(): Double {
        TODO("Not yet implemented")
    }

    override fun goBegin() {
        TODO("Not yet implemented")
    }

    override fun goEnd() {
        TODO("Not yet implemented")
    }

    override var current: Double
        get() = TODO("Not yet implemented")
        set(value) {}

    override val position: Int
        get() = TODO("Not yet implemented")

    override fun delete() {
        TODO("Not yet implemented")
    }

    override fun insert(element: Double) {
        TODO("Not yet implemented")
    }

    override fun set(element: Double) {
        TODO("Not yet implemented")
    }
}
