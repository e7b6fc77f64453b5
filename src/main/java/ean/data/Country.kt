/*
 * Loads departments, then the municipalities linked to them; readMuns needs the list from
 * readDepartamentos because newMun finds each row's department by its uppercased name, and rows
 * with no matching department are dropped.
 */
package ean.data

import ean.collections.TArray
import ean.collections.TList
import ean.utils.onEachLineOfCSVFile

/**
 * Uppercasing the name here lets it match the uppercased column 4 that newMun compares against;
 * columns 1, 2, 4 and 5 are not read.
 */
private fun newDepto(data: TArray<String>) = Departamento(
    nombre = data[0].uppercase(),
    superficie = data[3].toDouble(),
    idh = data[6].toDouble(),
    fechaCreacion = data[7].toInt(),
    region = data[8].uppercase()
)

fun readDepartamentos(fileName: String = "./data/departamentos.csv"): TList<Departamento> {
    val lista = TList<Departamento>()

    onEachLineOfCSVFile(fileName) { line ->
        lista.append(newDepto(line))
    }

    return lista
}

fun newMun(data: TArray<String>, deptos: TList<Departamento>): Municipio? {
    val nomDepto = data[4].uppercase()

    var depto: Departamento? = null
    // Linear scan where the first matching name wins; with no match, depto stays null and newMun
    // returns null.
    for (i in deptos.indices) {
        val dep = deptos[i]
        if (dep.nombre == nomDepto) {
            depto = dep
            break
        }
    }

    // TODO: revisar si No usar retorno null
    return depto?.let {
        Municipio(
            codigo = data[0].toInt(),
            nombre = data[1].uppercase(),
            poblacionUrbana = data[2].toInt(),
            poblacionRural = data[3].toInt(),
            departamento = it,
            esCapital = (data[5] == "1")
        )
    }
}

fun readMuns(deptos: TList<Departamento>, fileName: String = "./data/municipios.csv"): TList<Municipio> {
    val lista = TList<Municipio>()

    onEachLineOfCSVFile(fileName) { line ->
        newMun(line, deptos)?.let { lista.append(it) }
    }

    return lista
}
