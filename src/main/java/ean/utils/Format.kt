package ean.utils

import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Format string using a String.format
 *
 * @param value Value to be formated
 */
fun fmt(value: String, width: Int): String = "%${width}s".format(value)

/**
 * Format integer to thousand separator, using format, e.g., 1,234
 *
 * @param value Integer value to be formated.
 */
fun fmt(value: Int): String = "%,d".format(value)

/**
 * Format integer to thousand separator, using format, e.g., 1,234
 *
 * @param value Integer value to be formated.
 */
fun fmt(value: Int, width: Int): String = "%,${width}d".format(value)

/**
 * Format double to thousand separators with precision 2, using format, e.g., 1,234.15
 *
 * @param value Double value to be formated.
 */
fun fmt(value: Double): String = "%,.2f".format(value)

/**
 * Format double to thousand separators with precision, using format, e.g., 1,234.15
 *
 * @param value     Double value to be formated.
 * @param precision Precision
 */
fun fmt(value: Double, precision: Int): String = "%,.${precision}f".format(value)

/**
 * Format double to thousand separators with precision, using format, e.g., 1,234.15
 *
 * @param value     Double value to be formated.
 * @param precision Precision
 */
fun fmt(value: Double, width: Int, precision: Int): String = "%,$width.${precision}f".format(value)

/**
 * Format Date in a string
 *
 * @param date Date object
 */
fun fmt(date: Calendar): String = "%1\$td/%1\$tm/%1\$tY".format(date)

/**
 * Format Date in a string
 *
 * @param date DateTime object
 */
fun fmtDate(date: Calendar): String = "%tc".format(date)

/**
 * Format double to dollar format, using Locale.US, e.g $1,234.16
 *
 * @param value Double value to be formated
 */
fun mny(value: Double): String  = NumberFormat.getCurrencyInstance(Locale.US).format(value)

/**
 * Format integer to dollar format using Locale.US, e.g. $1,234.00
 *
 * @param value Integer value to be formated
 */
fun mny(value: Int): String  = NumberFormat.getCurrencyInstance(Locale.US).format(value.toDouble())
