// Stand-in for XXPermissions (not served by any registry): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when one of them can no longer be asked for. */
    void onDenied(List<String> permissions, boolean never);
}
