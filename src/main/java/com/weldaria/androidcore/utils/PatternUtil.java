/*
 * Regex helpers: getReturn extracts text between return tags, and validate tests for a
 * whole-string match.
 */
package com.weldaria.androidcore.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {
    public static final String RETURN_REG = "<return>(.*)</return>";

    public static String getReturn(String regexStr){
        Pattern pattern = Pattern.compile(RETURN_REG);
        Matcher matcher = pattern.matcher(regexStr);
        if (matcher.find()){
            // The greedy group runs to the last closing tag, and the dot does not cross line
            // breaks. Without a match, the input comes back unchanged.
            return matcher.group(1);
        }
        return regexStr;
    }

    public static boolean validate(String str, String regular) {
        Pattern pattern = Pattern.compile(regular);
        Matcher match = pattern.matcher(str);
        return match.matches();
    }
}
