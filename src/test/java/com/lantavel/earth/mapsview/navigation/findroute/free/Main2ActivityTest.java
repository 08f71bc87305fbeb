/*
 * Robolectric tests for the places screen and the street-view hand-off. Each test starts
 * Main2Activity through its launcher entry, clicks a place's layout and then its button, and
 * checks what shows, what hides and which intent is started. Whether a start happens depends on a
 * Maps package being present, which installMaps provides. The last test drives
 * TouristPlacesStreetView directly with extras. The helpers launch and installMaps are static so
 * MosetUserablePlacesTest can import them.
 */
package com.lantavel.earth.mapsview.navigation.findroute.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Ids of the 23 place ImageViews. The load test polls only on the last one, then checks all of
     * them.
     */
    private static final int[] IMAGES = {R.id.louvre_Image, R.id.metropolitan_image, R.id.antropologia_image,
            R.id.hermitage_Image, R.id.bondi_Image, R.id.champagne_Image, R.id.praia_Image, R.id.clifton_Image,
            R.id.basilica_Image, R.id.pantheon_Image, R.id.angkor_Image, R.id.lotus_Image, R.id.haram_Image,
            R.id.msjid_Image, R.id.imam_Image, R.id.mosque_Image, R.id.tower_Image, R.id.warner_Image,
            R.id.stonehenge_Image, R.id.wembley_Image, R.id.bund_Image, R.id.gardens_Image, R.id.singapore_Image};

    /** Starts a screen as the launcher does: through its MAIN/LAUNCHER entry in the manifest. */
    static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        // This is the same implicit intent a launcher fires, so queryIntentActivities returns only
        // the screens the manifest declares with MAIN and LAUNCHER.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                // setClassName makes the intent explicit while keeping its action and category, so
                // the screen sees a launcher-style intent; setup() then takes it through create,
                // start and resume.
                return Robolectric.buildActivity(screen, main.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup();
            }
        }
        // Reached when the screen is not declared as a launcher entry, so a manifest change fails
        // the test here instead of later.
        throw new AssertionError(screen.getName() + " has no launcher entry");
    }

    /**
     * Registers an empty package under the Maps package name in the shadow package manager, so
     * code that looks for Maps finds it. Tests that skip this see no Maps installed.
     */
    static void installMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
    }

    @Test
    public void opensWithEveryPlaceImageLoaded() throws InterruptedException {
        Main2Activity activity = launch(Main2Activity.class).get();
        // Polls at most 200 times with 10 ms sleeps, about 2 s, until the last image has a
        // drawable. Each round idles the main looper so posted work runs.
        for (int i = 0; i < 200 && ((ImageView) activity.findViewById(IMAGES[IMAGES.length - 1])).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the loop runs anything posted during the last sleep. The assertion
        // message is the resource name, so a failure names the missing image.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : IMAGES) {
            assertNotNull(activity.getResources().getResourceEntryName(id), ((ImageView) activity.findViewById(id)).getDrawable());
        }
    }

    @Test
    public void tappingAPlaceShowsOnlyItsTextAndButton() {
        Main2Activity activity = launch(Main2Activity.class).get();
        activity.findViewById(R.id.Haram_layout).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Haram_text).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Haram_Button).getVisibility());
        // hiddentext and Madina_Button belong to other places, so opening one place must leave the
        // others closed.
        assertEquals(View.GONE, activity.findViewById(R.id.hiddentext).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Madina_Button).getVisibility());
    }

    @Test
    public void placeButtonCollapsesItAndOpensStreetViewWithMaps() {
        installMaps();
        Main2Activity activity = launch(Main2Activity.class).get();
        activity.findViewById(R.id.AntropologíaLayout).performClick();
        activity.findViewById(R.id.AntropologíaButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.Antropología_TextHidden).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.AntropologíaButton).getVisibility());
        // getNextStartedActivity takes intents off a queue, so the Clifton check below gets the
        // second start, not this one again.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TouristPlacesStreetView.class.getName(), started.getComponent().getClassName());
        // A delta of 0 demands the exact double, e.g. 19.4260036, as sent in the "lat" extra.
        assertEquals(19.4260036, started.getDoubleExtra("lat", 0), 0);
        assertEquals(-99.1862789, started.getDoubleExtra("lonhg", 0), 0);

        activity.findViewById(R.id.Clifton_layout).performClick();
        activity.findViewById(R.id.Clifton_Button).performClick();
        assertEquals(-33.938, shadowOf(activity).getNextStartedActivity().getDoubleExtra("lat", 0), 0);
    }

    @Test
    public void placeButtonWithoutMapsOnlyCollapses() {
        Main2Activity activity = launch(Main2Activity.class).get();
        activity.findViewById(R.id.clickLayout).performClick();
        activity.findViewById(R.id.hiddenButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.hiddentext).getVisibility());
        // Without installMaps no activity may start; the button only hides its text.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void streetViewScreenOpensMapsAtTheGivenCoordinates() {
        // Built with explicit extras rather than through launch, since this screen is reached only
        // from the places screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouristPlacesStreetView.class)
                .putExtra("lat", -28.1330312).putExtra("lonhg", -48.6429411);
        TouristPlacesStreetView activity = Robolectric.buildActivity(TouristPlacesStreetView.class, intent).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Double.toString gives -28.1330312 unchanged, so the concatenated uri must match this
        // text exactly.
        assertEquals("google.streetview:cbll=-28.1330312,-48.6429411", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
        // True because onCreate calls finish right after startActivity.
        assertTrue(activity.isFinishing());
    }
}
