// Stand-in for mcxtzhang indexlib's ISuspensionInterface: an item that may start a titled section.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
