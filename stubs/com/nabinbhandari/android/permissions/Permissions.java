// Stand-in for the permissions library's check entry point (library not served here): calls onGranted when
// every permission is held, otherwise asks the activity for the missing ones (rationale and options unused).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import permissioncallbacks.PermissionCallback;

public class Permissions {
    public static final int REQUEST_CODE = 6739;

    public static void check(Context context, String[] permissions, String rationale, Object options, PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
        } else if (context instanceof Activity) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
