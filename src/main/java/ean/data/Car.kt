/*
 * Builds Car records from CSV rows: readCarsFromCSV sizes a TArray from the file's line count,
 * then fills it in order through newCar, which turns eight text columns into typed fields.
 */
package ean.data

import ean.collections.TArray
import ean.utils.onEachLineOfCSVFile
import java.io.File

data class Car(
    val name: String,
    val year: Int,
    val sellingPrice: Int,
    val kmDriven: Int,
    val fuel: FuelType,
    val sellerType: String,
    val transmission: TransmissionType,
    private val owner: String         // Preguntar si se puede usar una enum class
) {
    val sellerIsIndividual: Boolean get() = (sellerType == "Individual")
    val onlyAnOwner: Boolean get() = (owner == "First Owner")
}

private fun newCar(data: TArray<String>): Car {
    // Fuel text that matches none of these, including a different case, becomes LPG instead of
    // failing.
    val ft = when(data[4]) {
        "Petrol" -> FuelType.PETROL
        "CNG" -> FuelType.CNG
        "Electric" -> FuelType.ELECTRIC
        "Diesel" -> FuelType.DIESEL
        else -> FuelType.LPG
    }

    // toInt throws NumberFormatException on a non-numeric year, price or km, which stops the whole
    // read.
    return Car(
        name = data[0],
        year = data[1].toInt(),
        sellingPrice = data[2].toInt(),
        kmDriven = data[3].toInt(),
        fuel = ft,
        sellerType = data[5],
        transmission = if (data[6] == "Manual") TransmissionType.MANUAL else TransmissionType.AUTOMATIC,
        owner = data[7]
    )
}

fun readCarsFromCSV(fileName: String = "./data/cars.csv"): TArray<Car> {
    // A 101-line file gives 100 slots, so the callback must deliver no more lines than that.
    val NUMBER_OF_CARS = File(fileName).readLines().size - 1   // filas de datos, sin el encabezado

    val result = TArray<Car>(NUMBER_OF_CARS)
    var index = 0

    onEachLineOfCSVFile(fileName) { line ->
        result[index] = newCar(line)
        index++
    }

    return result
}

val INVALID_CAR = Car("INVALID", 0, 0, 0, FuelType.PETROL, "INVALID", TransmissionType.MANUAL, "First Owner")
