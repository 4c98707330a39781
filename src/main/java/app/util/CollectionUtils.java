package app.util;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    /**
     * 判断两个集合是否存在交集
     */
    public static boolean containsAny(Collection collection, Collection collection1) {
        // Returns false when the second collection is empty. A null argument for either collection
        // throws.
        for (Object s : collection1) {
            if (collection.contains(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns {@code true} if the given collection is null or empty.
     *
     * @param collection the collection to check
     * @return is null or empty or not
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static void removeRange(List list, int el, int len) {
        // Removes from the highest index down so earlier indices stay valid: el 2 with len 3
        // removes 4, then 3, then 2.
        for (int i = (el + len) - 1; i >= el; i--) {
            list.remove(i);
        }
    }
}
