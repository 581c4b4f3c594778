/*
 * Builds the column-definition fragment of a create-table statement from one column entity: the
 * column name, a space, then an SQL type chosen from the column's numeric type code. The type
 * mapping exists only for the OwnerDB database type; every other type yields just the name and a
 * space.
 */
package com.belteno.cc.daoc.utils;

import com.belteno.cc.daoc.entity.CfgTableColumnEntity;

public class DBHelper {
    private DBTypeEnum eDBType = DBTypeEnum.OwnerDB;

    public DBHelper(DBTypeEnum eDBType){
        // the field keeps its default OwnerDB
    }

    /**
     * Example: name "price", type 2, length 10, decimal point 2 gives "price  DECIMAL(10,2),",
     * with two spaces because both appends add one. Each mapped type ends in a comma; an unknown
     * type code adds nothing after the name.
     */
    public String getCreateFieldInfo(CfgTableColumnEntity tableColumn){
        StringBuilder sbFieldInfo = new StringBuilder();
        sbFieldInfo.append(tableColumn.getColumnName()).append(" ");
        switch (eDBType){
            case OwnerDB:
                switch (tableColumn.getColumnType()){
                    case 1://string
                        sbFieldInfo.append(" VARCHAR(")
                                .append(tableColumn.getColumnLength())
                                .append("),");
                        break;
                    case 2://number
                        // A zero decimal point selects INT, and the column length is then ignored.
                        if(tableColumn.getDecimalPoint() == 0){
                            sbFieldInfo.append(" INT,");
                        }else{
                            sbFieldInfo.append(" DECIMAL(")
                                    .append(tableColumn.getColumnLength())
                                    .append(",")
                                    .append(tableColumn.getDecimalPoint())
                                    .append("),");
                        }
                        break;
                    case 3://date
                        sbFieldInfo.append(" DATE,");
                        break;
                    case 4://bool
                        sbFieldInfo.append(" BOOLEAN,");
                        break;
                    case 5://文件
                        sbFieldInfo.append(" BLOB,");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return sbFieldInfo.toString();
    }
}
