/*
 * Holds one permission name string as a constant inside a nested permission class.
 */
package com.rennorel.indianfoodrecipe;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.rennorel.indianfoodrecipe.permission.C2D_MESSAGE";
    }
}
