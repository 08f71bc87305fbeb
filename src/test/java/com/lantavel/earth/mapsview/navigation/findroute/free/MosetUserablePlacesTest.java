/*
 * Robolectric tests for MosetUserablePlaces: 49 labelled image buttons that search Maps for a word
 * around the device's latest location. They cover each answer to the location permission request:
 * granted, denied with rationale, denied for good, and cancelled. Buttons are expected to have
 * click listeners only once the screen may proceed. The tests also cover the settings dialog, the
 * "Map Not Found" toast, a second request after the permission is revoked, and back. Location
 * fixes come from Robolectric's simulated LocationManager, and Maps presence from installMaps.
 */
package com.lantavel.earth.mapsview.navigation.findroute.free;

import static com.lantavel.earth.mapsview.navigation.findroute.free.Main2ActivityTest.installMaps;
import static com.lantavel.earth.mapsview.navigation.findroute.free.Main2ActivityTest.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MosetUserablePlacesTest {
    /**
     * Coarse before fine is the order the screen requests them in; assertArrayEquals checks that
     * order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Depth-first walk that collects every AppCompatImageButton. It does not look inside a button.
     */
    private static void collectButtons(View view, List<AppCompatImageButton> buttons) {
        if (view instanceof AppCompatImageButton) {
            buttons.add((AppCompatImageButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    private static List<AppCompatImageButton> buttons(MosetUserablePlaces activity) {
        List<AppCompatImageButton> buttons = new ArrayList<>();
        collectButtons(activity.findViewById(android.R.id.content), buttons);
        return buttons;
    }

    private static void assertWired(MosetUserablePlaces activity, boolean wired) {
        for (AppCompatImageButton button : buttons(activity)) {
            // Each button must have a resource id, or getResourceEntryName throws before the
            // assertion. The entry name becomes the failure message.
            assertEquals(activity.getResources().getResourceEntryName(button.getId()), wired, button.hasOnClickListeners());
        }
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The current time makes each fix newer than any earlier one, so a newest-by-time choice
        // among last known fixes picks it.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idling runs the location callbacks posted to the main looper before the test reads
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<MosetUserablePlaces> deniedAnswer(boolean rationale) {
        ActivityController<MosetUserablePlaces> controller = launch(MosetUserablePlaces.class);
        MosetUserablePlaces activity = controller.get();
        // Robolectric records the launch's permission request as a started activity. Taking it off
        // the queue here lets later reads see only the settings or Maps intent.
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Rationale is set for coarse location only. With false the tests expect the settings
        // dialog; with true, the short toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], rationale);
        // Delivers both denials directly, as if the user had answered the request made at launch.
        activity.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        return controller;
    }

    @Test
    public void opensWithWordedButtonsBannerAndWiringWhenGranted() {
        shadowOf(app).grantPermissions(LOCATION);
        MosetUserablePlaces activity = launch(MosetUserablePlaces.class).get();
        List<AppCompatImageButton> buttons = buttons(activity);
        // 49 buttons. Child 1 of each button's parent must be the TextView label, or the cast
        // below fails.
        assertEquals(49, buttons.size());
        for (AppCompatImageButton button : buttons) {
            TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertFalse(word.getText().toString().isEmpty());
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertWired(activity, true);
        // Null because permission was already granted, so no request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void withoutPermissionAsksForLocationAndWiresOnceGranted() {
        MosetUserablePlaces activity = launch(MosetUserablePlaces.class).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        assertWired(activity, false);
        // Buttons start unwired and are wired by the grant alone, without a relaunch.
        activity.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertWired(activity, true);
    }

    @Test
    public void deniedForGoodShowsDialogToSettingsOrClose() {
        ActivityController<MosetUserablePlaces> controller = deniedAnswer(false);
        MosetUserablePlaces activity = controller.get();
        assertEquals("Location permission denied, Please Go to Settings and Grant the permission to use this feature.", ShadowToast.getTextOfLatestToast());
        assertWired(activity, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button leads to this app's own details page in system settings.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        shadowOf(app).grantPermissions(LOCATION);
        // Going to settings and back. The screen must check the permission again on return and
        // wire the buttons once it is granted.
        controller.pause().stop().restart().resume();
        assertWired(activity, true);

        // A second screen is launched, so getLatestDialog below returns its dialog; the negative
        // button closes that screen.
        activity = deniedAnswer(false).get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedOnceWiresButtonsWithAShortToast() {
        MosetUserablePlaces activity = deniedAnswer(true).get();
        // Denied with rationale still wires the buttons, shows the short toast and no dialog.
        assertWired(activity, true);
        assertEquals("You Cant use current location option", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        MosetUserablePlaces cancelled = launch(MosetUserablePlaces.class).get();
        // Empty arrays are what Android delivers when the request is interrupted. The screen
        // treats that like the rationale case and wires the buttons.
        cancelled.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertWired(cancelled, true);
    }

    @Test
    public void tapSearchesTheButtonsWordAroundTheLatestLocation() {
        installMaps();
        shadowOf(app).grantPermissions(LOCATION);
        // The fix is made before launch, so it is already the last known location when the screen
        // starts.
        fix(12.5, 77.6);
        MosetUserablePlaces activity = launch(MosetUserablePlaces.class).get();
        activity.findViewById(R.id.img_bank).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The coordinates come from Double.toString, so 12.5 and 77.6 appear as written and the
        // query follows "?q=".
        assertEquals("geo:12.5,77.6?q=bank", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());

        fix(-33.8925641, 151.2752298);
        activity.findViewById(R.id.img_layer).performClick();
        // A new fix without relaunch moves the search centre, so each tap reads the latest
        // location. The query word is not the id's name: img_layer searches "Lawyer".
        assertEquals("geo:-33.8925641,151.2752298?q=Lawyer", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void trackerStartsFollowingOnceLocationIsGranted() {
        MosetUserablePlaces activity = launch(MosetUserablePlaces.class).get();
        fix(48.8605072, 2.3384315);
        // Only coarse is granted, and the result reports fine denied. One of the two is enough for
        // the screen to wire and use the location.
        shadowOf(app).grantPermissions(LOCATION[0]);
        activity.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        installMaps();
        activity.findViewById(R.id.img_zoo).performClick();
        // The fix made before the grant is found as a last known location once the screen starts
        // following.
        assertEquals("geo:48.8605072,2.3384315?q=zoo", shadowOf(activity).getNextStartedActivity().getDataString());
        fix(51.508112, -0.075949);
        activity.findViewById(R.id.img_zoo).performClick();
        // The next fix arrives as an update, so following continues after the grant.
        assertEquals("geo:51.508112,-0.075949?q=zoo", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void tapWithoutMapsToastsAndRevokedPermissionIsAskedAgain() {
        shadowOf(app).grantPermissions(LOCATION);
        MosetUserablePlaces activity = launch(MosetUserablePlaces.class).get();
        // No installMaps here, so the tap shows the toast and starts nothing.
        activity.findViewById(R.id.img_atm).performClick();
        assertEquals("Map Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(app).denyPermissions(LOCATION);
        activity.findViewById(R.id.img_atm).performClick();
        // Launch made no request, since permission was granted, so this request comes from the tap
        // after revoking.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records a permission request as an activity start with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backClosesTheScreenAndItIsDestroyed() {
        ActivityController<MosetUserablePlaces> controller = launch(MosetUserablePlaces.class);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Takes the screen through pause, stop and destroy, so its teardown callbacks run in the
        // test.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
