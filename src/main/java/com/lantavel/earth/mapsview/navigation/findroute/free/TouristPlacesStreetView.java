package com.lantavel.earth.mapsview.navigation.findroute.free;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opens Google Maps' street view at the coordinates that Main2Activity.openStreetView puts as the
 * double extras "lat" and "lonhg", then closes itself.
 */
public class TouristPlacesStreetView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double latitude = getIntent().getDoubleExtra("lat", 0);
        double longitude = getIntent().getDoubleExtra("lonhg", 0);
        Uri uri = Uri.parse("google.streetview:cbll=" + latitude + "," + longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
        finish();
    }
}
