/*
 * Small static helpers for random integers and random UUID strings.
 */
package com.belteno.cc.daoc.utils;

import java.util.Random;
import java.util.UUID;

public class SysUtils {
    /**
     * Returns 0 to maxInt-1; maxInt of zero or less throws IllegalArgumentException.
     */
    public static int getRandom(int maxInt){
        Random random = new Random();
        return  random.nextInt(maxInt);
    }

    public static String getUUID(){
        return UUID.randomUUID().toString();
    }
}
