/*
 * Names the database kinds the helpers can target and maps stored integer codes to them.
 */
package com.belteno.cc.daoc.utils;

public enum DBTypeEnum {
    MySql,
    SqlServer,
    Oracle,
    Sqlite,
    OwnerDB;
    /**
     * Codes 1 to 5 follow the declaration order; any other code returns null, and a null argument
     * throws NullPointerException when it is unboxed.
     */
    public static DBTypeEnum getDBTypeEnum(Integer dbType){
        switch (dbType){
            case 1:
                return MySql;
            case 2:
                return SqlServer;
            case 3:
                return Oracle;
            case 4:
                return Sqlite;
            case 5:
                return OwnerDB;
            default:
                break;

        }
        return null;
    }
}
