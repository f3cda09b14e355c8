/*
 * Holds the package's custom C2D_MESSAGE permission name as a constant.
 */
package free.telenorecharge.mobil;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "free.telenorecharge.mobil.permission.C2D_MESSAGE";
    }
}
