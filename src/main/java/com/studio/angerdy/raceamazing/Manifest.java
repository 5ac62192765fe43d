/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.studio.angerdy.raceamazing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.studio.angerdy.raceamazing.permission.C2D_MESSAGE";
    }
}
