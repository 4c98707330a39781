/*
 * Compile-time constants describing a release build that is not debug and has an empty flavor and
 * version name.
 */
package synevex;

/**
 * Build constants of the RxPermissions library.
 */
public final class SyneVex {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.tbruyelle.rxpermissions";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "";
}
