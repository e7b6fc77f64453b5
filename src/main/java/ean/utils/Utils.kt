package ean.utils

/**
 * Calculates the power of an integer
 *
 * @param base     Number to elevate
 * @param exponent Power to calculate
 * @return Number elevated to power
 */
fun pow(base: Int, exponent: Int): Int {
    var power = exponent
    var result = 1

    // Exponent must be non-negative; zero returns 1, even for base 0.
    while (power != 0) {
        // Overflow wraps silently, as Int multiplication does.
        result *= base
        --power
    }

    return result
}
