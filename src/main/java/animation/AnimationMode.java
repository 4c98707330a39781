/*
 * Integer mode constants: none is -1, first is 1 and all is 2.
 */
package animation;

public class AnimationMode {
    public static final int MODE_NONE = -1;
    public static final int MODE_FIRST = 1;
    public static final int MODE_ALL = 2;
}
