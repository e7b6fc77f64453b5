/*
 * Transmission kinds; newCar treats any value except "Manual" as AUTOMATIC.
 */
package ean.data

enum class TransmissionType {
    MANUAL, AUTOMATIC
}
