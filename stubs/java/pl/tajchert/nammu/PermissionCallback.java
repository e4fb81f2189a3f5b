/*
 * Stand-in for the Nammu library (not the library itself), written from the app's calls.
 */
package pl.tajchert.nammu;

/**
 * Told once whether every permission asked for in Nammu.askForPermission is granted.
 */
public interface PermissionCallback {

    void permissionGranted();

    void permissionRefused();
}
