/*
 * Compile-time build constants: a release build type with debugging off, the default empty flavor,
 * the version code and name, and the library package name.
 */
package config;

/**
 * 构建信息
 */
public final class BuildInfo {
    /**
     * 构建的类型
     */
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    /**
     * 构建的产品变体,""为默认产品变体
     */
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 15;
    public static final String VERSION_NAME = "1.4.0";
    public static final String LIBRARY_PACKAGE_NAME = "com.yqritc.recyclerviewflexibledivider";
}
