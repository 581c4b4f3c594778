/*
 * String helpers for null-or-empty checks and for turning separator-delimited text into lower
 * camel case.
 */
package com.belteno.cc.utils.common;

public class StringUtil {
    /**
     * True only for null or ""; a blank string such as " " counts as non-empty.
     */
    public static  boolean  StringIsNullOrEmpty(String  checkString)
{
    boolean  ret=false;
    if(checkString==null||checkString.isEmpty()){
        ret=true;
    }
    return  ret;

}
    /**
     * Lowercases the whole input, keeps the first part as is and capitalizes each later part;
     * "USER_NAME" with "_" finds index 4, appends "user", then "Name", giving "userName".
     */
    public  static String changeStringToCamel(final String   inputString,final String splitSign){
        if (inputString==null||inputString.length()==0){
            return  inputString;
        }
        Boolean  isFirst=true;
        // The index comes from the original text but is used on the lowercased copy, which keeps
        // the same positions for ASCII text.
        Integer splitSignIndex=inputString.indexOf(splitSign);
        String handlString=inputString.toLowerCase();
        String splitString="";
        StringBuilder  sbOutString=new StringBuilder();

        if (splitSignIndex==-1){
            sbOutString.append(handlString);
        }else {
            // A separator at index 0 gives an empty part, so doubled separators drop nothing.
            while (splitSignIndex>=0){
                splitString=handlString.substring(0,splitSignIndex);
                sbOutString.append(isFirst ? splitString : changeFirstCharToUpper(splitString));
                //取后面部分的字符串
                handlString=handlString.substring(splitSignIndex+1);
                if (handlString.length()>=1){
                    splitSignIndex=handlString.indexOf(splitSign);
                }else{
                    splitSignIndex=-1;
                }
                if (splitSignIndex==-1){
                    sbOutString.append(changeFirstCharToUpper(handlString));
                }
                isFirst=false;
            }

        }
        return  sbOutString.toString();
    }

    /**
     * 首字母大写
     * @param inputString 输入字符串
     * @return String
     */
    public    static String changeFirstCharToUpper(final String inputString){
        // Null and "" are returned unchanged.
        if (inputString==null||inputString.length()==0){
            return  inputString;
        }
        String changeString=inputString.substring(1);
        String firstChar=inputString.substring(0,1);
        return firstChar.toUpperCase().concat(changeString);
    }
}
