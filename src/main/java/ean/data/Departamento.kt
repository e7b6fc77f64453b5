/*
 * Department values filled by newDepto, with nombre and region uppercased.
 */
package ean.data

data class Departamento (
    val nombre: String,
    val superficie: Double,
    val idh: Double,
    val fechaCreacion: Int,
    val region: String
)
