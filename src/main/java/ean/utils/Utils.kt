package ean.utils

/**
 * Calculates the power of an integer
 *
 * @param exponent Power to calculate
 * @return Number elevated to power
 */
fun Int.pow(exponent: Int): Int {
    var power = exponent
    var result = 1

    while (power != 0) {
        result *= this
        --power
    }

    return result
}
