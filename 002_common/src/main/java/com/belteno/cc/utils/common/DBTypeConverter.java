/*
 * Maps a SQL column type name to the simple name of a Java type, returned as text rather than as a
 * class.
 */
package com.belteno.cc.utils.common;

public class DBTypeConverter {

    public static String changeColumnType(final String columnTypeName) {

        String ret = "";
        // Upper-casing first makes the match case-insensitive, so "bigint" gives "Long"; a null
        // name throws NullPointerException here.
        switch (columnTypeName.toUpperCase()) {
            case "BIGINT": {
                ret = "Long";
                break;
            }
            case "BOOLEAN": {
                ret = "Boolean";
                break;
            }
            case "DATE": {
                ret = "Date";
                break;
            }
            case "DOUBLE": {
                ret = "Double";
                break;
            }
            case "INTEGER": {
                ret = "Integer";
                break;
            }
            case "SMALLINT": {
                ret = "Short";
                break;
            }
            case "TIMESTAMP": {
                ret = "Timestamp";
                break;
            }
            // Zoned and plain timestamps both map to "Timestamp".
            case "TIMESTAMP WITH TIME ZONE": {
                ret = "Timestamp";
                break;
            }
            case "TINYINT": {
                ret = "Short";
                break;
            }
            // Any other name, such as "VARCHAR", falls back to "String".
            default: {
                ret = "String";
                break;
            }
        }
        return ret;
    }
}
