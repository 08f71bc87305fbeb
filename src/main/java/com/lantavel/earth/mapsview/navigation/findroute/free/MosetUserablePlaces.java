/*
 * Shows a grid of place-type buttons and, when one is tapped, opens Google Maps with a search for
 * that place type around the device's location. onCreate inflates the layout, looks up the
 * buttons, creates the GPSTracker and loads a Facebook banner, then either wires the buttons or
 * asks for location permission. If permission is asked for, the permission result or a return from
 * the settings page does the wiring later. A tap stores a search term in placeName and goes
 * through showInterstitial, which either shows a loaded AdMob interstitial whose close callback
 * continues to openMapSearch, or calls openMapSearch at once. openMapSearch starts loading the
 * next interstitial and builds a geo URI from the tracker's coordinates and placeName.
 */
package com.lantavel.earth.mapsview.navigation.findroute.free;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * State lives in instance fields shared by the click handlers, the interstitial's close callback
 * and the permission callbacks, so a tap, an ad close and a permission result all read the same
 * placeName, gpsTracker and mInterstitialAd.
 */
public class MosetUserablePlaces extends AppCompatActivity {

    /**
     * Each button is looked up in findByIds and wired in wireButtons. A button that is wired but
     * not looked up would throw when its listener is set.
     */
    AppCompatImageButton imgAirport,imgAtm,imgArt,imgBank,imgBakery,imgBeauty,imgBicycle,imgBook,imgBar,
            imgBus,imgCarRepair,imgCarWash,imgCasino,imgChurch,imgCourtHouse,imgDentist,imgDepartStore,
            imgDoctor,imgEmbassy,imgFireStation,imgFood,imgGasStation,imgGym,imgTemple,imgInsurance,imgJewelry,
            imgLaundry,imgLawyer,imgLibrary,imgMosque,imgMovie,imgMuseum,imgNightClub,imgPark,
            imgParking,imgShoppingMall,imgPet,imgPharmacy,imgPolice,imgPostOffice,imgRestaurant,imgSchool,imgShoeStore,
            imgStadium,imgTaxi,imgTrain,imgTravel,imgUni,imgZoo;

    /**
     * Set by a click handler just before showInterstitial and read later in openMapSearch. When an
     * ad is shown, that read happens only after the ad closes, so the term has to outlive the
     * handler call.
     */
    String placeName;
    /**
     * Created in onCreate before any button is wired, because openMapSearch reads its coordinates.
     */
    GPSTracker gpsTracker;
    /**
     * Replaced with a new instance each time wireButtons runs. It is null until then.
     */
    InterstitialAd mInterstitialAd;
    int addCounter =0;

    /**
     * Created and loaded in FbBanner during onCreate and released in onDestroy.
     */
    private AdView adView;
    /**
     * Layout container that the banner view is added to; it must exist in the inflated layout or
     * addView would throw.
     */
    LinearLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findByIds must come after this line, because findViewById only sees views from the
        // inflated layout.
        setContentView(R.layout.activity_moset_userable_places);

        // Must run before wireButtons, which calls setOnClickListener on every button field.
        findByIds();
        // Built before the permission check, so the tracker exists whichever way the permission
        // goes and openMapSearch can read it after a later grant.
        gpsTracker = new GPSTracker(this);
        // The banner is requested before and regardless of the permission outcome, so it also
        // shows while the permission dialog is up.
        FbBanner();
        isNetworkAvailable();
        // The buttons are wired only when location is already granted. Otherwise the
        // permission is requested and onRequestPermissionsResult does the wiring.
        if (checkLocationPermission()) {
            wireButtons();
        }

        else {

            requestLocationPermission();
        }
    }

    private void FbBanner() {
        // The placement id comes from a string resource, and AdSize.BANNER_HEIGHT_50 asks for a
        // banner 50dp high.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }


    @Override
    protected void onDestroy() {
        // FbBanner assigns adView during onCreate, so this guard matters only if onCreate stopped
        // before that call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the settings page, where location may have been granted.
        if (mInterstitialAd == null && checkLocationPermission()) {
            // The null check keeps wiring to a single pass. wireButtons assigns mInterstitialAd
            // and nothing sets it back to null, so later restarts from other screens don't rebuild
            // the ad or the listeners.
            wireButtons();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 is the only request code used, in requestLocationPermission. Other codes are
        // ignored.
        if (requestCode != 0) {
            return;

        }
        // Index 0 is ACCESS_COARSE_LOCATION, the first entry of the array passed in
        // requestLocationPermission. An empty result array, which comes from a cancelled request,
        // falls through to the last branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Granted on the first entry means the coarse location request succeeded, which is
            // enough for checkLocationPermission.
            wireButtons();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
            Toast.makeText(this, "Location permission denied, Please Go to Settings and Grant the permission to use this feature.", Toast.LENGTH_LONG).show();
            isFinishing();
            // The dialog offers either the settings page or closing this screen. After returning
            // from settings, onRestart re-checks the permission and wires the buttons if it was
            // granted.
            showPermissionDialog();


        } else {
            // A plain denial still wires the buttons. A later tap then reaches openMapSearch,
            // finds no permission and asks again through requestLocationPermission.
            wireButtons();
            Toast.makeText(this, "You Cant use current location option", Toast.LENGTH_SHORT).show();
            isFinishing();

        }
    }

    private void showPermissionDialog() {
        // The dialog body comes from the dilog_permission layout and the title is the app name
        // from resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dilog_permission, null));
        builder.setTitle(getResources().getString(R.string.app_name));

        builder.setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Leaves this screen stopped while the settings page is in front, so coming back
                // runs onRestart.
                goToSettings();

            }
        });
        builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel closes this screen, because on this path the buttons were never wired.
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void goToSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A package: URI with this app's package name opens this app's details page, where its
        // permissions can be changed.
        intent.setData(Uri.parse("package:"+getApplicationContext().getPackageName()));
        // NEW_TASK starts settings in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS keep it
        // off the back stack and out of the recents list, so leaving it returns here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * Fine or coarse location will do, since requestLocationPermission asks for both. GPSTracker
     * follows under the same rule.
     */
    public boolean checkLocationPermission(){


        return  GPSTracker.locationGranted(this);




    }

    private void requestLocationPermission(){
        Log.e("tag","requestLocationPermission");
        // Below API 23 permissions are granted at install, so there is nothing to request at run
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only fine location is checked, but both are requested. The answer arrives later in
            // onRequestPermissionsResult; this method returns at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},0);
            }

        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A missing system service is treated the same as having no network.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Only the presence of an active NetworkInfo is tested, so a network that exists but is
        // not yet connected still counts as available.
        return activeNetworkInfo != null;
    }

    private void wireButtons() {
        // The field is assigned before loadInterstitial, which calls loadAd on it. Loading starts
        // before any listener is set, so an ad may be ready by the first tap; a tap before the
        // load finishes goes straight to the map.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // Every handler follows the same steps: store the search term, then hand off to
        // showInterstitial. The numbers written to addCounter differ per button.
        imgAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each handler sets the term first, because showInterstitial may move straight on
                // to openMapSearch in the same call.
                addCounter=1;
                placeName = "airport";
                showInterstitial();

            }
        });

        imgAtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=2;
                // The term becomes the q parameter of the geo URI in openMapSearch, so Maps runs
                // it as a text search near the coordinates. For example, "atm" at a latitude
                // printed as 12.5 and a longitude of 77.25 gives geo:12.5,77.25?q=atm.
                placeName = "atm";
                showInterstitial();
            }
        });

        imgArt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=3;
                placeName = "art_gallery";
                showInterstitial();
            }
        });


        imgBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=4;
                placeName = "bank";
                showInterstitial();
            }
        });

        imgBakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=5;
                placeName = "bakery";
                showInterstitial();
            }
        });

        imgBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=6;
                placeName = "beauty_saloon";
                showInterstitial();
            }
        });

        imgBicycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=7;
                placeName = "bicycle";
                showInterstitial();
            }
        });

        imgBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=8;
                placeName = "book_store";
                showInterstitial();
            }
        });

        imgBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=9;
                placeName = "bus_station";
                showInterstitial();
            }
        });

        imgCarRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=10;
                placeName = "car_repair";
                showInterstitial();
            }
        });

        imgCarWash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=11;
                placeName = "carwash";
                showInterstitial();
            }
        });

        imgCasino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=12;
                placeName = "casino";
                showInterstitial();
            }
        });

        imgChurch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=13;
                placeName = "church";
                showInterstitial();
            }
        });

        imgCourtHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=14;
                placeName = "courthouse";
                showInterstitial();
            }
        });

        imgDentist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=15;
                placeName = "dentist";
                showInterstitial();
            }
        });

        imgDepartStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=16;
                placeName = "department_store";
                showInterstitial();
            }
        });

        imgDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=17;
                placeName = "doctor";
                showInterstitial();
            }
        });

        imgEmbassy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=18;
                placeName = "embassy";
                showInterstitial();
            }
        });

        imgCarRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=19;
                placeName = "car_repair";
                showInterstitial();
            }
        });

        imgFireStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=20;
                placeName = "fire_station";
                showInterstitial();
            }
        });

        imgFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=21;
                placeName = "food";
                showInterstitial();
            }
        });

        imgGasStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=22;
                placeName = "gas_station";
                showInterstitial();
            }
        });

        imgGym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=23;
                placeName = "gym";
                showInterstitial();
            }
        });

        imgTemple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=24;
                placeName = "hindu_temple";
                showInterstitial();
            }
        });

        imgInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=25;
                placeName = "insurance_agency";
                showInterstitial();
            }
        });

        imgJewelry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=26;
                placeName = "jewelry_store";
                showInterstitial();
            }
        });

        imgLaundry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=27;
                placeName = "laundry";
                showInterstitial();
            }
        });

        imgLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=28;
                placeName = "library";
                showInterstitial();
            }
        });

        imgLawyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=29;
                placeName = "Lawyer";
                showInterstitial();
            }
        });



        imgMosque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=31;
                placeName = "mosque";
                showInterstitial();
            }
        });

        imgMuseum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=32;
                placeName = "museum";
                showInterstitial();
            }
        });

        imgMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=33;
                placeName = "movie_theater";
                showInterstitial();
            }
        });

        imgNightClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=34;
                placeName = "night_club";
                showInterstitial();
            }
        });

        imgPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=35;
                placeName = "Park";
                showInterstitial();
            }
        });

        imgParking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=36;
                placeName = "parking";
                showInterstitial();
            }
        });

        imgPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=37;
                placeName = "pet_store";
                showInterstitial();
            }
        });

        imgPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=38;
                placeName = "police";
                showInterstitial();
            }
        });

        imgPostOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=39;
                placeName = "post_office";
                showInterstitial();
            }
        });

        imgPharmacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=40;
                placeName = "pharmacy";
                showInterstitial();
            }
        });

        imgStadium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=41;
                placeName = "stadium";
                showInterstitial();
            }
        });

        imgRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=42;
                placeName = "restaurant";
                showInterstitial();
            }
        });

        imgSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=43;
                placeName = "school";
                showInterstitial();
            }
        });

        imgShoeStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=44;
                placeName = "shoe_store";
                showInterstitial();
            }
        });

        imgShoppingMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=45;
                placeName = "shoping_mall";
                showInterstitial();
            }
        });

        imgTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=46;
                placeName = "train_station";
                showInterstitial();
            }
        });

        imgTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=47;
                placeName = "travel_agency";
                showInterstitial();
            }
        });

        imgTaxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=48;
                placeName = "taxi_stand";
                showInterstitial();
            }
        });

        imgUni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=49;
                placeName = "university";
                showInterstitial();
            }
        });

        imgZoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=50;
                placeName = "zoo";
                showInterstitial();
            }
        });

        // Bar is wired last but is looked up in findByIds with the others. The order of wiring has
        // no effect, since each handler only writes placeName and starts the same flow.
        imgBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCounter=51;
                placeName = "bar";
                showInterstitial();
            }
        });






    }

    /**
     * Each id must exist in activity_moset_userable_places. An id that is absent there yields
     * null, and the matching setOnClickListener in wireButtons would then throw a
     * NullPointerException.
     */
    public void findByIds(){
        // findViewById's generic result is cast to AppCompatImageButton on assignment, so a view
        // of another type under one of these ids would throw ClassCastException here.
        imgAirport = findViewById(R.id.img_airport);
        imgAtm = findViewById(R.id.img_atm);
        imgArt = findViewById(R.id.img_art);
        imgBank = findViewById(R.id.img_bank);
        imgBakery = findViewById(R.id.img_bakery);
        imgBeauty = findViewById(R.id.img_beauty);
        imgBicycle = findViewById(R.id.img_bicyle);
        imgBook= findViewById(R.id.img_book);
        imgBar= findViewById(R.id.img_bar);
        imgBus = findViewById(R.id.img_bus);
        imgCarRepair = findViewById(R.id.img_car_repair);
        imgCarWash = findViewById(R.id.img_car_wash);
        imgCasino = findViewById(R.id.img_casino);
        imgChurch = findViewById(R.id.img_chruch);
        imgCourtHouse = findViewById(R.id.img_courthouse);
        imgDentist = findViewById(R.id.img_destist);
        imgDepartStore = findViewById(R.id.img_departmental);
        imgDoctor = findViewById(R.id.img_doctor);
        imgEmbassy = findViewById(R.id.img_embassy);
        imgFireStation = findViewById(R.id.img_firestation);
        imgFood = findViewById(R.id.img_food);
        imgGasStation = findViewById(R.id.img_gas);
        imgGym = findViewById(R.id.img_gym);
        imgTemple= findViewById(R.id.img_hindu);
        imgInsurance = findViewById(R.id.img_insurance);
        imgJewelry = findViewById(R.id.img_jewlery);
        imgLaundry = findViewById(R.id.img_laundry);
        imgLawyer = findViewById(R.id.img_layer);
        imgLibrary = findViewById(R.id.img_library);
        imgMosque = findViewById(R.id.img_mosque);
        imgMovie = findViewById(R.id.img_movie);
        imgMuseum = findViewById(R.id.img_mesuem);
        imgNightClub = findViewById(R.id.img_nightclub);
        imgPark= findViewById(R.id.img_park);
        imgParking = findViewById(R.id.img_parking);
        imgShoppingMall = findViewById(R.id.img_shoppingmal);
        imgPet = findViewById(R.id.img_pet);
        imgPharmacy = findViewById(R.id.img_pharmacy);
        imgPolice = findViewById(R.id.img_police);
        imgPostOffice = findViewById(R.id.img_postoffice);
        imgRestaurant = findViewById(R.id.img_resturant);
        imgSchool = findViewById(R.id.img_school);
        imgShoeStore = findViewById(R.id.img_shoestoor);
        imgStadium = findViewById(R.id.img_stdium);
        imgTaxi = findViewById(R.id.img_taxi);
        imgTrain = findViewById(R.id.img_train);
        imgTravel = findViewById(R.id.img_travel);
        imgUni = findViewById(R.id.img_uni);
        imgZoo = findViewById(R.id.img_zoo);

    }


    private InterstitialAd newInterstitialAd() {

        // The ad unit id comes from a string resource. The listener below is bound to this one
        // instance, so reloads through loadInterstitial keep it.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_inter_admob));

        // The listener is what connects an ad shown on a tap back to the map search, because
        // showInterstitial does nothing more once show() is called.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                // This finishes the tap that showed the ad, using the placeName that the handler
                // stored before show(); the search opens only once the ad is closed.
                openMapSearch();
            }
        });

        return interstitialAd;

    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go straight on to the map.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            // show() returns without waiting for the ad to close, so nothing follows here; the map
            // opens later from onAdClosed.
            mInterstitialAd.show();

        } else {

            // This branch covers a null field, a load still in progress and a failed load alike,
            // so a tap always leads somewhere.
            openMapSearch();
        }
    }


    private void loadInterstitial() {

        // A fresh AdRequest is built for each load. addTestDevice makes the device registered
        // under that id receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("DC85D92304F632E007E25525D0A77872").build();
        // Only reached after wireButtons has assigned the field. openMapSearch is called only from
        // handlers and listeners that wireButtons sets up.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Reached from a tap with no ready ad or from onAdClosed. Either way placeName already holds
     * the term of the last button tapped.
     */
    private void openMapSearch() {
        // Reload the ad, then search the chosen place type around the current location in Google Maps.

        loadInterstitial();
        // Permission is checked again here because it can be revoked in settings while this screen
        // stays open.
        if (checkLocationPermission()) {
            if (isGoogleMapsInstalled()) {
                // The coordinates are whatever gpsTracker reports at this moment, joined as text.
                // If the tracker has no fix yet, the search is centred on whatever values it
                // returns.
                Uri uri= Uri.parse("geo:"+gpsTracker.getLatitude()+","+gpsTracker.getLongitude()+"?q="+ placeName);
                Intent intent= new Intent(Intent.ACTION_VIEW,uri);
                // Restricting the intent to the Google Maps package keeps other map apps from
                // handling it. The install check above means startActivity is not called when that
                // package is absent, which would otherwise throw ActivityNotFoundException.
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
            } else {
                // Without Google Maps the tap ends with a short message and no search.
                Toast.makeText(this, "Map Not Found", Toast.LENGTH_SHORT).show();
                isFinishing();
            }
        } else {
            // The search is not resumed after a grant. onRequestPermissionsResult only rewires the
            // buttons, replacing mInterstitialAd with a new instance, so the user has to tap the
            // button again.
            requestLocationPermission();
        }



    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly, without any ad or dialog in between.
        finish();
    }


    public boolean isGoogleMapsInstalled()
    {
        try
        {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // and flags of 0 ask for no extra metadata. Only the throw-or-return outcome is used
            // here.
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0 );
            return true;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            // A missing package is the only case reported as false. Any other exception is not
            // caught here.
            return false;
        }
    }





}
