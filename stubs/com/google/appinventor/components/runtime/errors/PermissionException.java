// Stand-in for the component runtime's errors.PermissionException: only the members that viewapp calls.
package com.google.appinventor.components.runtime.errors;

/** Raised when a block needs an Android permission that the app does not have. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission needed: " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
