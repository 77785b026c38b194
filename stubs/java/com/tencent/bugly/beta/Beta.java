// Stand-in for Tencent Bugly's com.tencent.bugly.beta.Beta (upgrade and Tinker hot-fix service): no service here, so nothing to install.
package com.tencent.bugly.beta;

public class Beta {

    private Beta() {
    }

    /** The hot-fix loader: there are no patches without the Bugly service, so this does nothing. */
    public static void installTinker() {
    }
}
