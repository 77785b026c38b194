// Stand-in for the dfileselector library's ListUtils: the list check its callers use.
package lib.selector.core.base.util;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
