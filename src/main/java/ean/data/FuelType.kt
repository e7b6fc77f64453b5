/*
 * Fuel kinds for Car; newCar maps unmatched fuel text to LPG.
 */
package ean.data

enum class FuelType {
    PETROL, DIESEL, CNG, LPG, ELECTRIC
}
