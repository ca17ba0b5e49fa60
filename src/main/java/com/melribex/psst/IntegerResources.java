/*
 * Holds one named int constant, version_number, as a compile-time constant.
 */
package com.melribex.psst;

public final class IntegerResources {
    public static final int version_number = 2131558400;
}
