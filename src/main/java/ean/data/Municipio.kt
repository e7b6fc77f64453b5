/*
 * Municipality values; departamento is the Departamento that newMun matched by name.
 */
package ean.data

data class Municipio (
    val codigo: Int,
    val nombre: String,
    val poblacionUrbana: Int,
    val poblacionRural: Int,
    val departamento: Departamento,
    val esCapital: Boolean
)
