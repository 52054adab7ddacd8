// Stand-in for the permissions library's callback (library not served here): told when all permissions are granted.
package permissioncallbacks;

public abstract class PermissionCallback {
    public abstract void onGranted();
}
