// Stand-in for com.lvfq:pickerview (not served): the picker modes that utils.Util's dialog offers.
package com.lvfq.pickerview;

public class TimePickerView {

    public enum Type {
        /** year */
        YEAR,
        /** year and month */
        YEAR_MONTH,
        /** year, month and day */
        YEAR_MONTH_DAY,
        /** year, start month and end month */
        YEAR_MONTH_END
    }
}
