/*
 * Names the app's C2D_MESSAGE permission as a string constant that other code can reference.
 */
package com.cq.fatninjya;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.cq.fatninjya.permission.C2D_MESSAGE";
    }
}
