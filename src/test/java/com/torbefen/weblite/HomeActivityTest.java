/*
 * Checks that the launcher entry in the app's manifest resolves to HomeActivity, and that each of
 * its two site buttons starts MainActivity with the expected address in the "url_address" extra.
 * The activity is found through the package manager rather than named directly, so a wrong
 * launcher entry fails the test.
 */
package com.torbefen.weblite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the launcher activity that the manifest declares, as Android does. */
    private static Activity launch() throws Exception {
        // Restricting the intent to this package stops the resolution from matching launchers of
        // other installed apps.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void siteButtonsOpenTheirSitesInTheBrowser() throws Exception {
        Activity home = launch();
        assertEquals(HomeActivity.class, home.getClass());

        assertOpens(home, R.id.btn_google, "https://www.google.com");
        assertOpens(home, R.id.btn_vine, "https://www.voot.com");
    }

    /**
     * getNextStartedActivity removes the oldest unread started intent, so each call sees its own
     * click's intent only when every click starts exactly one activity.
     */
    private static void assertOpens(Activity home, int buttonId, String url) {
        home.findViewById(buttonId).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url_address"));
    }
}
