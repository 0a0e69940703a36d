/*
 * Converts strings and doubles to BigDecimal with zero as the fallback, and formats BigDecimal
 * values as fixed-scale strings.
 */
package com.belvolio.sunvillage.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalUtil {
    public static BigDecimal of(String s) {
        try {
            return new BigDecimal(s);
        } catch (Exception e) {
            //no-op
        }
        return BigDecimal.ZERO;
    }

    public static BigDecimal of(double s) {
        try {
            // The double is expanded exactly, so of(0.1) is its full binary value rather than 0.1;
            // NaN and infinities throw and give ZERO.
            return new BigDecimal(s);
        } catch (Exception e) {
            //no-op
        }
        return BigDecimal.ZERO;
    }

    public static String Dec2Str(BigDecimal b, int fraction) {
        if (fraction < 0) {
            throw new IllegalArgumentException("scale need >= 0");
        }
        StringBuilder r = new StringBuilder("0");
        // A null value prints as zero at the requested scale: fraction 2 gives 0.00, fraction 0
        // gives 0.
        if (b == null) {
            if (fraction > 0) {
                r.append(".");
            }
            while (fraction-- > 0) {
                r.append("0");
            }
            return r.toString();
        }
        // Half up rounds ties away from zero: 2.345 at scale 2 gives 2.35, -2.345 gives -2.35.
        return b.setScale(fraction, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String Dec2Str(BigDecimal b) {
        return Dec2Str(b, 2);
    }

    public static String Dec2Str(BigDecimal b, String format) {
        DecimalFormat df = new DecimalFormat(format);
        return df.format(b);
    }

    public static BigDecimal first(String... ss) {
        // Returns the first argument that parses, so first("x", null, "3.5") is 3.5; ZERO if none
        // does.
        for (String s : ss) {
            try {
                return new BigDecimal(s);
            } catch (Exception e) {
                //nothing
            }
        }
        return BigDecimal.ZERO;
    }

    public static BigDecimal getPrettyNumber(String number) {
        // Stripping can switch to exponent form, as 100 becomes 1E+2 when printed with toString.
        return of(number).stripTrailingZeros();
    }
}
