/*
 * Checks the library with JUnit 5: formatting of numbers, money and dates, TArray, TList and
 * TStack, the loop helpers, integer pow, and the car, departamento and municipio loaders. Most
 * tests print values and then assert exact results, so the expected strings fix padding direction,
 * thousands separators and rounding. The loader tests depend on the data the loaders read,
 * including ./data/cars.csv relative to the working directory.
 */
package ean.tests

import ean.collections.TArray
import ean.collections.TList
import ean.collections.TStack
import ean.data.readCarsFromCSV
import ean.data.readDepartamentos
import ean.data.readMuns
import ean.utils.fmt
import ean.utils.fmtDate
import ean.utils.mny
import ean.utils.onEachElementOf
import ean.utils.pow
import ean.utils.repeatWith
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.jupiter.api.Assertions
import org.junit.jupiter.api.Test

class EanDSLibTest {

    @Test
    fun fmtTest01() {
        val nombre = "Ana Torres"
        println( fmt(nombre, 20) )
        println( fmt(nombre, -20) )

        val num = 179218
        val num2 = -72155

        println ( "${fmt(num)} ==> ${fmt(num2)}")
        println ( "${fmt(num, 20)} ==> ${fmt(num2, -10)}")
        println ( fmt(105218, 10) )
        println ( fmt(25218, 10) )
        println ( fmt(1215218, 10) )
        println ( fmt(1221, 10) )
        println ( fmt(3124216.1234567) )
        println ( fmt(3124216.1234567,4) )
        println ( fmt(3124216.1234567,40,4) )

        println ( mny(11215402))
        println ( mny(215155.899393210))

        val hoy: Calendar = GregorianCalendar.getInstance()
        println(fmt(hoy))
        println(fmtDate(hoy))

        // A positive width right-aligns by padding on the left to 20 characters; a negative width
        // pads on the right instead.
        Assertions.assertEquals("          Ana Torres", fmt(nombre, 20))
        Assertions.assertEquals("Ana Torres          ", fmt(nombre, -20))
        Assertions.assertEquals("179,218 ==> -72,155", "${fmt(num)} ==> ${fmt(num2)}")
        // 179,218 is 7 characters, so width 20 adds 13 leading spaces; -72,155 is also 7, so width
        // -10 adds 3 trailing spaces.
        Assertions.assertEquals("             179,218 ==> -72,155   ", "${fmt(num, 20)} ==> ${fmt(num2, -10)}")
        Assertions.assertEquals("     1,221", fmt(1221, 10))
        // With no decimals argument two are shown, so .1234567 becomes .12; the two-argument form
        // sets 4 decimals, rounding to .1235, and the three-argument form takes width 40 before
        // the decimals.
        Assertions.assertEquals("3,124,216.12", fmt(3124216.1234567))
        Assertions.assertEquals("3,124,216.1235", fmt(3124216.1234567, 4))
        Assertions.assertEquals("3,124,216.1235".padStart(40), fmt(3124216.1234567, 40, 4))
        Assertions.assertEquals("$11,215,402.00", mny(11215402))
        // Money output adds a dollar sign and two decimals, rounding .899393210 up to .90.
        Assertions.assertEquals("$215,155.90", mny(215155.899393210))
        // Calendar months are zero-based, so the MARCH constant is used; fmt prints the date as
        // day/month/year.
        val fecha = GregorianCalendar(2024, Calendar.MARCH, 7)
        Assertions.assertEquals("07/03/2024", fmt(fecha))
        Assertions.assertTrue(fmtDate(fecha).startsWith("Thu Mar 07 00:00:00"))
    }

    @Test
    fun testTArray() {

        val arreglo = TArray<Int>(10)

        Assertions.assertEquals(arreglo.length, 10)

        for (index in arreglo.indices) {
            arreglo[index] = index
        }

        Assertions.assertEquals(0, arreglo.first) // arreglo[0] == 0
        Assertions.assertEquals(9, arreglo.last)

        for (index in arreglo.indices) {
            Assertions.assertEquals(index, arreglo[index])
        }

        val arr2 = TArray( arrayOf(0, 1, 2, 3 ,4 , 5 , 6, 7, 8, 9 ))

        Assertions.assertEquals( arr2.length, 10 )

        // Equality is by contents: the loop-filled array equals the one built from arrayOf.
        Assertions.assertEquals(arr2, arreglo)

        val parcial = TArray<Int>(3)   // casillas sin asignar
        parcial[0] = 7
        // Slots 1 and 2 were never assigned, yet the copy must still compare equal to parcial.
        Assertions.assertEquals(parcial, TArray(parcial))

        println( arr2 )

        var sum = 0
        val iter = arreglo.iterator

        while ( iter.hasNext ) {
            sum += iter.current
            iter.next
        }

        println(sum)
        Assertions.assertEquals(45, sum)
        Assertions.assertFalse(iter.hasPrevious)   // al final no hay elemento actual

        iter.end

        while ( iter.hasPrevious ) {
            println( iter.current )
            iter.previous
        }


    }

    @Test
    fun pruebaRepeat() {

        var c = 0
        repeatWith("Hola todos") { letra ->
            if ( letra in "aeiou" ) {
                c += 1
            }
        }
        println(c)
        Assertions.assertEquals(4, c)

        c = 0
        val arr2 = TArray( arrayOf(0, 1, 2, 3 ,4 , 5 , 6, 7, 8, 9 ))
        // Only even elements are added: 0 + 2 + 4 + 6 + 8 = 20.
        repeatWith(arr2) { elem ->
            if ( elem % 2 == 0)
                c += elem
        }
        println(c)
        Assertions.assertEquals(20, c)

    }

    @Test
    fun pruebaCSV() {

        val carros = readCarsFromCSV("./data/cars.csv")
        println(carros[0])
        Assertions.assertEquals(8, carros.length)
        Assertions.assertEquals("Maruti 800 AC", carros[0].name)
        Assertions.assertEquals(60000, carros[0].sellingPrice)

    }

    @Test
    fun pruebaLista01() {

        val l1 = TList( arrayOf(3, 4, 5 ,6))

        println( l1 )

        // delete removes by value, so 5 goes and [3, 4, 6] remains, making index 2 hold 6.
        l1.delete(5)

        println( l1.get(2) )
        Assertions.assertEquals("TList(length=3, info=[3, 4, 6])", l1.toString())
        Assertions.assertEquals(6, l1.get(2))

        val iter = l1.iterator

        while ( iter.hasNext ) {
            val n = iter.current
            println(n)
            iter.next
        }

    }

    @Test
    fun pruebaLista02() {

        val l1 = TList(arrayOf(3, 4, 5 ,6))

        println( l1 )

        // deleteAt removes by position, so index 1 (the 4) goes, leaving [3, 5, 6] with sum 14.
        l1.deleteAt(1)

        println( l1.get(1) )

        var sum = 0
        onEachElementOf(l1) { elem ->
            sum += elem
        }

        println(sum)
        Assertions.assertEquals(TList(arrayOf(3, 5, 6)), l1)
        Assertions.assertEquals(14, sum)

    }

    @Test
    fun pruebaPila() {

        val pila = TStack<Int>()
        // Pushed in the order 1, 2, 3, 2, so the last 2 is on top.
        for (n in arrayOf(1, 2, 3, 2)) pila.push(n)

        reemplazarElementoPila(pila, 2, 9)

        Assertions.assertEquals("TStack: [top: 9, 3, 9, 1]", pila.toString())
    }

    /**
     * Pops every element of pila onto temp, swapping oldItem for newItem, which reverses the
     * order; moving temp back reverses it again. For [top 2, 3, 2, 1], temp becomes [top 1, 9, 3,
     * 9] and pila ends as [top 9, 3, 9, 1].
     */
    fun reemplazarElementoPila( pila: TStack<Int>, oldItem: Int, newItem: Int) {

        val temp = TStack<Int>()

        while ( pila.isNotEmpty ) {
            val elem = pila.top
            if ( elem == oldItem )
                temp.push( newItem )
            else
                temp.push( elem )
            pila.pop()
        }

        while ( temp.isNotEmpty ) {
            pila.push( temp.top )
            temp.pop()
        }

    }

    @Test
    fun pruebaIntPow() {

        Assertions.assertEquals(4, pow(2,2))
        // pow(4, 5) is 4 * 4 * 4 * 4 * 4 = 1024.
        Assertions.assertEquals(1024, pow(4,5))

    }

    @Test
    fun pruebaMunDeptos() {

        val ld = readDepartamentos()

        println( ld.length )
        println( ld[5] )
        Assertions.assertEquals(9, ld.length)
        Assertions.assertEquals("NARIÑO", ld[5].nombre)

        val lm = readMuns( ld )

        println( lm.length )
        println( lm[5] )
        Assertions.assertEquals(18, lm.length)
        Assertions.assertEquals("MAGANGUÉ", lm[5].nombre)
        Assertions.assertEquals(ld[2], lm[5].departamento)

        var c = 0
        // Counts municipalities whose departamento is LA GUAJIRA; 5 of the 18 loaded.
        repeatWith( lm.indices ) { i ->
            val m = lm[i]
            if ( m.departamento.nombre == "LA GUAJIRA" ) {
                c += 1
            }
        }

        println(c)
        Assertions.assertEquals(5, c)
    }

}
