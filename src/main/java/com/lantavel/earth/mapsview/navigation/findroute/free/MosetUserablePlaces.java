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
 * Screen of place-type buttons. Tapping one records a search term, shows an interstitial ad if one
 * is loaded, and then opens a Google Maps search for that term around the current location.
 */
public class MosetUserablePlaces extends AppCompatActivity {

    /**
     * Each button is looked up in FindByIdes and wired in allfunction. A button that is wired but
     * not looked up would throw when its listener is set.
     */
    AppCompatImageButton FunnyImgAirport,FunnyImgAtm,FunnyImgArt,FunnyImgBank,FunnyImgBakery,FunnyImgBeauty,FunnyImgBicyle,FunnyImgBook,FunnyImgBar,
            FunnyImgBus,FunnyImgCarRepair,FunnyImgCarWash,FunnyImgCasino,FunnyImgChruch,FunnyImgCourtHouse,FunnyImgDentist,FunnyImgDepartStore,
            FunnyImgDoctor,FunnyImgEmbassy,FunnyImgFireStation,FunnyImgFood,FunnyImgGasStation,FunnyImgGym,FunnyImgTemple,FunnyImgInsurance,FunnyImgJewlery,
            FunnyImgLaundry,FunnyImgLawyer,FunnyImgLibrary,FunnyImgMosque,FunnyImgMovie,FunnyImgMesuem,FunnyImgNightClub,FunnyImgPark,
            FunnyImgParking,FunnyImgShopingMal,FunnyImgPet,FunnyImgPharmacy,FunnyImgPolice,FunnyImgPostOffice,FunnyImageResturant,FunnyImgSchool,FunnyImgShoeStore,
            FunnyImgStadium,FunnyImgTaxi,FunnyImgTrain,FunnyImgTravel,FunnyImgUni,FunnyImgZoo;

    /**
     * Set by a click handler just before showInterstitial and read later in goToNextLevel. When an
     * ad is shown, that read happens only after the ad closes, so the term has to outlive the
     * handler call.
     */
    String FunnyStrPlaceName;
    /**
     * Created in onCreate before any button is wired, because goToNextLevel reads its coordinates.
     */
    GPSTracker FunnygpsTracker;
    /**
     * Replaced with a new instance each time allfunction runs. It is null until then.
     */
    InterstitialAd FunnymInterstitialAd;
    int Funnyaddcounter =0;

    /**
     * Kept as a field so onDestroy can release it.
     */
    private AdView adView;
    LinearLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FindByIdes must come after this line, because findViewById only sees views from the
        // inflated layout.
        setContentView(R.layout.activity_moset_userable_places);

        // Must run before allfunction, which calls setOnClickListener on every button field.
        FindByIdes();
        FunnygpsTracker = new GPSTracker(this);
        FbBanner();
        AjibisNetworkAvailable();
        // The buttons are wired only when location is already granted. Otherwise the
        // permission is requested and onRequestPermissionsResult does the wiring.
        if (checkLocationPermission()) {
            allfunction();
        }

        else {

            PremissionCheck();
        }
    }

    private void FbBanner() {
        // The banner unit id comes from a string resource. The banner is requested on every
        // create, whatever the permission state.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }


    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the settings page, where location may have been granted.
        if (FunnymInterstitialAd == null && checkLocationPermission()) {
            allfunction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grandResults) {
        // Code 0 is the only request code used, in PremissionCheck. Other codes are ignored.
        if (requestCode != 0) {
            return;

        }
        // Index 0 is ACCESS_COARSE_LOCATION, the first entry of the array passed in
        // PremissionCheck. An empty result array, which comes from a cancelled request, falls
        // through to the last branch.
        if (grandResults.length > 0 && grandResults[0] == PackageManager.PERMISSION_GRANTED) {
            allfunction();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
            Toast.makeText(this, "Location permission denied, Please Go to Settings and Grant the permission to use this feature.", Toast.LENGTH_LONG).show();
            isFinishing();
            feedback();


        } else {
            allfunction();
            Toast.makeText(this, "You Cant use current location option", Toast.LENGTH_SHORT).show();
            isFinishing();

        }
    }

    /**
     * The dialog has two exits: the settings page, or closing this screen with Cancel.
     */
    private void feedback() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dilog_permission, null));
        builder.setTitle(getResources().getString(R.string.app_name));

        builder.setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                gotosettings();

            }
        });
        builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens this app's details page in system settings. The "package:" URI selects the app, for
     * example "package:" followed by this app's package name.
     */
    private void gotosettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:"+getApplicationContext().getPackageName()));
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the
        // recents list. Leaving it returns the user here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. Fine or coarse location will do, since
     * PremissionCheck asks for both and the user may grant only approximate location.
     */
    public boolean checkLocationPermission(){


        return  (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)==0
                || checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)==0);




    }

    /**
     * Below API 23, permissions are granted at install time, so there is nothing to request at
     * runtime.
     */
    private void PremissionCheck(){
        Log.e("tag","PremissionCheck");
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult with request code 0, in the
                // same order as this array.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},0);
            }

        }
    }

    /**
     * Returns true whenever a default network exists, connected or not. It returns false when the
     * service or the active network is null.
     */
    private boolean AjibisNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }

    /**
     * Builds a new interstitial and starts loading it before any button can be tapped. It may run
     * again from onRequestPermissionsResult, which replaces both the ad and the listeners.
     */
    private void allfunction() {
        FunnymInterstitialAd = newInterstitialAd();
        // Must follow the assignment above, since loadInterstitial uses the field without a null
        // check.
        loadInterstitial();
        FunnyImgAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each handler sets the term first, because showInterstitial may move straight on
                // to goToNextLevel in the same call.
                Funnyaddcounter=1;
                // Used verbatim as the q= value of the geo URI, so the spelling and case here are
                // what Maps searches for.
                FunnyStrPlaceName = "airport";
                showInterstitial();

            }
        });

        FunnyImgAtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=2;
                FunnyStrPlaceName = "atm";
                showInterstitial();
            }
        });

        FunnyImgArt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=3;
                FunnyStrPlaceName = "art_gallery";
                showInterstitial();
            }
        });


        FunnyImgBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=4;
                FunnyStrPlaceName = "bank";
                showInterstitial();
            }
        });

        FunnyImgBakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=5;
                FunnyStrPlaceName = "bakery";
                showInterstitial();
            }
        });

        FunnyImgBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=6;
                FunnyStrPlaceName = "beauty_saloon";
                showInterstitial();
            }
        });

        FunnyImgBicyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=7;
                FunnyStrPlaceName = "bicycle";
                showInterstitial();
            }
        });

        FunnyImgBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=8;
                FunnyStrPlaceName = "book_store";
                showInterstitial();
            }
        });

        FunnyImgBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=9;
                FunnyStrPlaceName = "bus_station";
                showInterstitial();
            }
        });

        FunnyImgCarRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=10;
                FunnyStrPlaceName = "car_repair";
                showInterstitial();
            }
        });

        FunnyImgCarWash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=11;
                FunnyStrPlaceName = "carwash";
                showInterstitial();
            }
        });

        FunnyImgCasino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=12;
                FunnyStrPlaceName = "casino";
                showInterstitial();
            }
        });

        FunnyImgChruch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=13;
                FunnyStrPlaceName = "church";
                showInterstitial();
            }
        });

        FunnyImgCourtHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=14;
                FunnyStrPlaceName = "courthouse";
                showInterstitial();
            }
        });

        FunnyImgDentist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=15;
                FunnyStrPlaceName = "dentist";
                showInterstitial();
            }
        });

        FunnyImgDepartStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=16;
                FunnyStrPlaceName = "department_store";
                showInterstitial();
            }
        });

        FunnyImgDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=17;
                FunnyStrPlaceName = "doctor";
                showInterstitial();
            }
        });

        FunnyImgEmbassy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=18;
                FunnyStrPlaceName = "embassy";
                showInterstitial();
            }
        });

        FunnyImgCarRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=19;
                FunnyStrPlaceName = "car_repair";
                showInterstitial();
            }
        });

        FunnyImgFireStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=20;
                FunnyStrPlaceName = "fire_station";
                showInterstitial();
            }
        });

        FunnyImgFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=21;
                FunnyStrPlaceName = "food";
                showInterstitial();
            }
        });

        FunnyImgGasStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=22;
                FunnyStrPlaceName = "gas_station";
                showInterstitial();
            }
        });

        FunnyImgGym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=23;
                FunnyStrPlaceName = "gym";
                showInterstitial();
            }
        });

        FunnyImgTemple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=24;
                FunnyStrPlaceName = "hindu_temple";
                showInterstitial();
            }
        });

        FunnyImgInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=25;
                FunnyStrPlaceName = "insurance_agency";
                showInterstitial();
            }
        });

        FunnyImgJewlery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=26;
                FunnyStrPlaceName = "jewelry_store";
                showInterstitial();
            }
        });

        FunnyImgLaundry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=27;
                FunnyStrPlaceName = "laundry";
                showInterstitial();
            }
        });

        FunnyImgLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=28;
                FunnyStrPlaceName = "library";
                showInterstitial();
            }
        });

        FunnyImgLawyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=29;
                FunnyStrPlaceName = "Lawyer";
                showInterstitial();
            }
        });



        FunnyImgMosque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=31;
                FunnyStrPlaceName = "mosque";
                showInterstitial();
            }
        });

        FunnyImgMesuem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=32;
                FunnyStrPlaceName = "museum";
                showInterstitial();
            }
        });

        FunnyImgMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=33;
                FunnyStrPlaceName = "movie_theater";
                showInterstitial();
            }
        });

        FunnyImgNightClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=34;
                FunnyStrPlaceName = "night_club";
                showInterstitial();
            }
        });

        FunnyImgPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=35;
                FunnyStrPlaceName = "Park";
                showInterstitial();
            }
        });

        FunnyImgParking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=36;
                FunnyStrPlaceName = "parking";
                showInterstitial();
            }
        });

        FunnyImgPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=37;
                FunnyStrPlaceName = "pet_store";
                showInterstitial();
            }
        });

        FunnyImgPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=38;
                FunnyStrPlaceName = "police";
                showInterstitial();
            }
        });

        FunnyImgPostOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=39;
                FunnyStrPlaceName = "post_office";
                showInterstitial();
            }
        });

        FunnyImgPharmacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=40;
                FunnyStrPlaceName = "pharmacy";
                showInterstitial();
            }
        });

        FunnyImgStadium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=41;
                FunnyStrPlaceName = "stadium";
                showInterstitial();
            }
        });

        FunnyImageResturant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=42;
                FunnyStrPlaceName = "restaurant";
                showInterstitial();
            }
        });

        FunnyImgSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=43;
                FunnyStrPlaceName = "school";
                showInterstitial();
            }
        });

        FunnyImgShoeStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=44;
                FunnyStrPlaceName = "shoe_store";
                showInterstitial();
            }
        });

        FunnyImgShopingMal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=45;
                FunnyStrPlaceName = "shoping_mall";
                showInterstitial();
            }
        });

        FunnyImgTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=46;
                FunnyStrPlaceName = "train_station";
                showInterstitial();
            }
        });

        FunnyImgTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=47;
                FunnyStrPlaceName = "travel_agency";
                showInterstitial();
            }
        });

        FunnyImgTaxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=48;
                FunnyStrPlaceName = "taxi_stand";
                showInterstitial();
            }
        });

        FunnyImgUni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=49;
                FunnyStrPlaceName = "university";
                showInterstitial();
            }
        });

        FunnyImgZoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=50;
                FunnyStrPlaceName = "zoo";
                showInterstitial();
            }
        });

        FunnyImgBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Funnyaddcounter=51;
                FunnyStrPlaceName = "bar";
                showInterstitial();
            }
        });






    }

    public void FindByIdes(){
        FunnyImgAirport = (AppCompatImageButton) findViewById(R.id.img_airport);
        FunnyImgAtm = (AppCompatImageButton) findViewById(R.id.img_atm);
        FunnyImgArt = (AppCompatImageButton) findViewById(R.id.img_art);
        FunnyImgBank = (AppCompatImageButton) findViewById(R.id.img_bank);
        FunnyImgBakery = (AppCompatImageButton) findViewById(R.id.img_bakery);
        FunnyImgBeauty = (AppCompatImageButton) findViewById(R.id.img_beauty);
        FunnyImgBicyle = (AppCompatImageButton) findViewById(R.id.img_bicyle);
        FunnyImgBook= (AppCompatImageButton) findViewById(R.id.img_book);
        FunnyImgBar= (AppCompatImageButton) findViewById(R.id.img_bar);
        FunnyImgBus = (AppCompatImageButton) findViewById(R.id.img_bus);
        FunnyImgCarRepair = (AppCompatImageButton) findViewById(R.id.img_car_repair);
        FunnyImgCarWash = (AppCompatImageButton) findViewById(R.id.img_car_wash);
        FunnyImgCasino = (AppCompatImageButton) findViewById(R.id.img_casino);
        FunnyImgChruch = (AppCompatImageButton) findViewById(R.id.img_chruch);
        FunnyImgCourtHouse = (AppCompatImageButton) findViewById(R.id.img_courthouse);
        FunnyImgDentist = (AppCompatImageButton) findViewById(R.id.img_destist);
        FunnyImgDepartStore = (AppCompatImageButton) findViewById(R.id.img_departmental);
        FunnyImgDoctor = (AppCompatImageButton) findViewById(R.id.img_doctor);
        FunnyImgEmbassy = (AppCompatImageButton) findViewById(R.id.img_embassy);
        FunnyImgFireStation = (AppCompatImageButton) findViewById(R.id.img_firestation);
        FunnyImgFood = (AppCompatImageButton) findViewById(R.id.img_food);
        FunnyImgGasStation = (AppCompatImageButton) findViewById(R.id.img_gas);
        FunnyImgGym = (AppCompatImageButton) findViewById(R.id.img_gym);
        FunnyImgTemple= (AppCompatImageButton) findViewById(R.id.img_hindu);
        FunnyImgInsurance = (AppCompatImageButton) findViewById(R.id.img_insurance);
        FunnyImgJewlery = (AppCompatImageButton) findViewById(R.id.img_jewlery);
        FunnyImgLaundry = (AppCompatImageButton) findViewById(R.id.img_laundry);
        FunnyImgLawyer = (AppCompatImageButton) findViewById(R.id.img_layer);
        FunnyImgLibrary = (AppCompatImageButton) findViewById(R.id.img_library);
        FunnyImgMosque = (AppCompatImageButton) findViewById(R.id.img_mosque);
        FunnyImgMovie = (AppCompatImageButton) findViewById(R.id.img_movie);
        FunnyImgMesuem = (AppCompatImageButton) findViewById(R.id.img_mesuem);
        FunnyImgNightClub = (AppCompatImageButton) findViewById(R.id.img_nightclub);
        FunnyImgPark= (AppCompatImageButton) findViewById(R.id.img_park);
        FunnyImgParking = (AppCompatImageButton) findViewById(R.id.img_parking);
        FunnyImgShopingMal = (AppCompatImageButton) findViewById(R.id.img_shoppingmal);
        FunnyImgPet = (AppCompatImageButton) findViewById(R.id.img_pet);
        FunnyImgPharmacy = (AppCompatImageButton) findViewById(R.id.img_pharmacy);
        FunnyImgPolice = (AppCompatImageButton) findViewById(R.id.img_police);
        FunnyImgPostOffice = (AppCompatImageButton) findViewById(R.id.img_postoffice);
        FunnyImageResturant = (AppCompatImageButton) findViewById(R.id.img_resturant);
        FunnyImgSchool = (AppCompatImageButton) findViewById(R.id.img_school);
        FunnyImgShoeStore = (AppCompatImageButton) findViewById(R.id.img_shoestoor);
        FunnyImgStadium = (AppCompatImageButton) findViewById(R.id.img_stdium);
        FunnyImgTaxi = (AppCompatImageButton) findViewById(R.id.img_taxi);
        FunnyImgTrain = (AppCompatImageButton) findViewById(R.id.img_train);
        FunnyImgTravel = (AppCompatImageButton) findViewById(R.id.img_travel);
        FunnyImgUni = (AppCompatImageButton) findViewById(R.id.img_uni);
        FunnyImgZoo = (AppCompatImageButton) findViewById(R.id.img_zoo);

    }


    /**
     * Load failures are ignored. showInterstitial then finds isLoaded() false and opens the map
     * directly. When an ad is shown, the map opens only from onAdClosed, after the user dismisses
     * it.
     */
    private InterstitialAd newInterstitialAd() {

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString((R.string.ad_inter_admob)));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                goToNextLevel();
            }
        });

        return interstitialAd;

    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go straight on to the map.
        if (FunnymInterstitialAd != null && FunnymInterstitialAd.isLoaded()) {

            FunnymInterstitialAd.show();

        } else {

            goToNextLevel();
        }
    }


    private void loadInterstitial() {

        // Requests from the registered test device receive test ads. All other devices get live
        // ads from the configured unit.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("DC3188323E53CC589A035559ED9679BD").build();
        // Only reached after allfunction has assigned the field. goToNextLevel is called only from
        // handlers and listeners that allfunction sets up.
        FunnymInterstitialAd.loadAd(adRequest);
    }

    private void goToNextLevel() {
        // Reload the ad, then search the chosen place type around the current location in Google Maps.

        loadInterstitial();
        // Re-checked on every tap, because the permission can be revoked while this screen is
        // open. Without it, a new request is made and this tap's search is dropped; the user has
        // to tap again.
        if (checkLocationPermission()) {
            if (isGoogleMapsInstalled()) {
                // The coordinates come from the tracker as they stand at tap time. For example,
                // latitude 12.5, longitude 77.6 and term "bank" give "geo:12.5,77.6?q=bank", which
                // Maps treats as a search near that point.
                Uri uri= Uri.parse("geo:"+FunnygpsTracker.getLatitude()+","+FunnygpsTracker.getLongitude()+"?q="+ FunnyStrPlaceName);
                Intent intent= new Intent(Intent.ACTION_VIEW,uri);
                // Restricts the intent to Google Maps. isGoogleMapsInstalled has just confirmed
                // that it is present, so startActivity has a target.
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
            } else {
                Toast.makeText(this, "Map Not Found", Toast.LENGTH_SHORT).show();
                isFinishing();
            }
        } else {
            PremissionCheck();
        }



    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of using the default back handling.
        finish();
    }


    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, and that is the
     * only failure caught here. The 0 flag requests no extra metadata.
     */
    public boolean isGoogleMapsInstalled()
    {
        try
        {
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0 );
            return true;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }





}
