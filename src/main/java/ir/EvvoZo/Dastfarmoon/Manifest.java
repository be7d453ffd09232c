/*
 * Holds one app-scoped permission name as a compile-time string constant.
 */
package ir.EvvoZo.Dastfarmoon;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ir.EvvoZo.Dastfarmoon.permission.C2D_MESSAGE";
    }
}
