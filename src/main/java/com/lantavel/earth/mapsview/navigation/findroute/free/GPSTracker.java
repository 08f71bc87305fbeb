package com.lantavel.earth.mapsview.navigation.findroute.free;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

/**
 * Follows the device's location through LocationManager: the newest of its providers' last known
 * fixes, then every update they send. Without fine or coarse location it holds 0,0 and starts
 * following at the first read after the permission is granted.
 */
public class GPSTracker implements LocationListener {
    private final Context mContext;
    private final LocationManager locationManager;
    private boolean following;
    private Location location;

    public GPSTracker(Context context) {
        mContext = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        follow();
    }

    /**
     * Fine or coarse location will do, since the user may grant only approximate location.
     */
    static boolean locationGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void follow() {
        if (following || !locationGranted(mContext)) {
            return;
        }
        for (String provider : locationManager.getProviders(false)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
            locationManager.requestLocationUpdates(provider, 0, 0, this);
        }
        following = true;
    }

    public double getLatitude() {
        follow();
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        follow();
        return location != null ? location.getLongitude() : 0;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
