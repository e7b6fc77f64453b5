/*
 * Reads a text file line by line, splits each line on sep into a TArray of fields and passes it to
 * action, skipping the first line when skipFirstLine is true.
 */
package ean.utils

import ean.collections.TArray
import java.io.File

fun onEachLineOfCSVFile(fileName: String,
                        sep: String = ",",
                        skipFirstLine: Boolean = true,
                        action: (TArray<String>) -> Unit) {
    val file = File(fileName)
    var lineNumber = 1

    file.forEachLine { line ->
        val tokens: List<String>  = line.split(sep)
        val components = TArray<String>(tokens.size)
        if ( lineNumber > 1 || ( lineNumber == 1 && !skipFirstLine )) {
            var i = 0
            for ( tok in tokens )
                components[i++] = tok
            action(components)
        }
        lineNumber++
    }

}
