package com.telroren.pimenton.oldlib.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A count as shown in a list: below 10000 as it is, from 10000 on in units of 万 with one decimal
 * (12345 reads "1.2w", or "1.2W" when [upperUnit]).
 */
fun Long.formatNumber(upperUnit: Boolean): String {
    if (Math.abs(this) < 10000) return toString()
    val value = BigDecimal(this).divide(BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    return value + if (upperUnit) "W" else "w"
}
