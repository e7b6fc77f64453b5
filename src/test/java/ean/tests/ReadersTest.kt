/*
 * Exercises the CSV readers. Each test that needs input writes it into a temporary directory, so
 * the readers run on small, known files. The car test instead reads the default car data and
 * checks how text columns map to enums and booleans.
 */
package ean.tests

import ean.collections.TArray
import ean.collections.TList
import ean.data.FuelType
import ean.data.TransmissionType
import ean.data.readCarsFromCSV
import ean.data.readDepartamentos
import ean.data.readMuns
import ean.utils.onEachLineOfCSVFile
import java.io.File
import org.junit.jupiter.api.Assertions
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ReadersTest {

    /**
     * JUnit creates this directory before each test and fills in the field.
     */
    @TempDir
    lateinit var dir: File

    @Test
    fun csvConOtroSeparadorSinEncabezado() {
        // Uses ';' as separator, has no header row, and gives the second row fewer fields than the
        // first.
        val archivo = File(dir, "datos.txt").apply { writeText("a;b;c\n1;2\n") }
        val lineas = TList<TArray<String>>()

        // Passing false keeps the first line as data, which is why "a", "b", "c" appear in the
        // expected result.
        onEachLineOfCSVFile(archivo.path, ";", false) { tokens -> lineas.append(tokens) }

        // Rows keep their own token counts. A short row is not padded to the width of the first.
        Assertions.assertEquals(TList(arrayOf(TArray(arrayOf("a", "b", "c")), TArray(arrayOf("1", "2")))), lineas)
    }

    @Test
    fun municipioDeDepartamentoDesconocidoSeOmite() {
        val archivo = File(dir, "muns.csv").apply {
            // The first line is the header. Only two data rows follow, and the test expects just
            // one of them to survive.
            writeText("codigo,municipio,poblacion_urbana,poblacion_rural,departamento,es_capital\n" +
                    "99001,Mitú,18000,14000,Vaupés,1\n" +
                    "44430,Maicao,111321,67999,La Guajira,0\n")
        }

        // The departments come from the default data, and only the municipality file is the
        // temporary one.
        val muns = readMuns(readDepartamentos(), archivo.path)

        Assertions.assertEquals(1, muns.length)
        // The name is expected in upper case although the file has it in mixed case, and the same
        // holds for the department name.
        Assertions.assertEquals("MAICAO", muns[0].nombre)
        Assertions.assertEquals("LA GUAJIRA", muns[0].departamento.nombre)
        // An es_capital value of 0 must read as false.
        Assertions.assertEquals(false, muns[0].esCapital)
    }

    @Test
    fun mapeoDeCarros() {
        val carros = readCarsFromCSV()

        // The expected list has eight entries, so the default data must hold exactly eight cars in
        // this fuel order.
        Assertions.assertEquals(
            listOf(FuelType.PETROL, FuelType.DIESEL, FuelType.DIESEL, FuelType.CNG, FuelType.LPG,
                FuelType.ELECTRIC, FuelType.PETROL, FuelType.DIESEL),
            carros.indices.map { carros[it].fuel })
        // Rows 5 and 4 are compared because their transmission, seller and owner flags are
        // opposite.
        Assertions.assertEquals(TransmissionType.AUTOMATIC, carros[5].transmission)
        Assertions.assertEquals(TransmissionType.MANUAL, carros[4].transmission)
        Assertions.assertEquals(false, carros[5].sellerIsIndividual)
        Assertions.assertEquals(true, carros[4].sellerIsIndividual)
        Assertions.assertEquals(true, carros[5].onlyAnOwner)
        Assertions.assertEquals(false, carros[4].onlyAnOwner)
    }
}
