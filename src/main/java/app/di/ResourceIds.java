/*
 * Holds three constant int arrays of attribute ids, with values fixed in code, for lookup by
 * position.
 */
package app.di;

public final class ResourceIds {
    /**
     * 14 consecutive values, each one more than the last, from 2130969720 to 2130969733.
     */
    public static final int[] sequentialAttrs = {
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
            2130969732,
            2130969733,
    };
    /**
     * 16 values, kept in ascending order.
     */
    public static final int[] combinedAttrs = {
            16843056,
            16843090,
            2130968995,
            2130968997,
            2130969199,
            2130969250,
            2130969252,
            2130969263,
            2130969272,
            2130969281,
            2130969373,
            2130969376,
            2130969425,
            2130969636,
            2130969750,
            2130969996,
    };
    /**
     * Two consecutive values.
     */
    public static final int[] attrPair = {
            2130968848,
            2130968849,
    };

}
