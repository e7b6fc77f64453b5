/*
 * Reads the car data and prints how many cars there are and their average selling price. Then it
 * lists each municipality with its department and total population. Capital names are pushed onto
 * a stack on the way, so the last capital read ends up on top.
 */
package ean

import ean.collections.TStack
import ean.data.readCarsFromCSV
import ean.data.readDepartamentos
import ean.data.readMuns
import ean.utils.fmt
import ean.utils.mny
import ean.utils.repeatWith

fun main() {
    val carros = readCarsFromCSV()              // TArray<Car>
    var total = 0
    repeatWith(carros) { carro -> total += carro.sellingPrice }
    // The Int total is converted to Double before dividing, so the average keeps its fraction.
    println("${carros.length} carros, precio promedio ${mny(total.toDouble() / carros.length)}")

    val deptos = readDepartamentos()            // TList<Departamento>
    val muns = readMuns(deptos)                 // TList<Municipio>
    val capitales = TStack<String>()
    repeatWith(muns.indices) { i ->
        val m = muns[i]
        if (m.esCapital) capitales.push(m.nombre)
        println("${fmt(m.nombre, -14)} ${fmt(m.departamento.nombre, -16)} ${fmt(m.poblacionUrbana + m.poblacionRural, 10)}")
    }
    println("Última capital leída: ${capitales.top}")
    println(capitales)
}
