package pictureconfig;

/**
 * Build constants of the picture selector library.
 */
public final class PictureConfig {
    /**
     * Compile-time constants are inlined by callers, so changing one needs a full rebuild.
     */
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.luck.picture.lib";
    public static final String BUILD_TYPE = "release";
}
