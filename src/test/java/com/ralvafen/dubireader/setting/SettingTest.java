/*
 * Covers the settings screen: the email link's chooser and its handler, the web link that opens a
 * browser when no app takes it, and the reading direction kept in preferences. openSettings
 * selects the settings tab and returns the binding of the SettingFragment shown.
 */
package com.ralvafen.dubireader.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ralvafen.dubireader.AppTest;
import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.R;

import org.junit.Test;

import app.binding.ContactBaseBinding;
import app.contact.ContactHandler;
import app.nav.PreferencesKt;

public class SettingTest extends AppTest {

    private static ContactBaseBinding openSettings(MainActivity main) {
        selectTab(main, R.id.setting);
        return ((SettingFragment) currentScreen(main)).getViewBinding();
    }

    @Test
    public void theEmailLinkOffersTheMailAppsAndDoesNothingWithoutAHandler() {
        MainActivity main = startMain();
        ContactBaseBinding settings = openSettings(main);

        settings.emailLink.performClick();

        // The email link starts a chooser that wraps a SENDTO intent with a mailto: URI, one
        // recipient, and the app's name as subject.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose Email Client...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:"), email.getData());
        assertArrayEquals(new String[]{"support@reader.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("DuBi Reader", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // Once the binding's handler is cleared, a click on the link starts nothing.
        settings.setHandler(null);
        settings.emailLink.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void thePageLinkOpensTheWebPageWhenNoAppTakesIt() {
        MainActivity main = startMain();
        ContactBaseBinding settings = openSettings(main);
        // With activity checks on, starting an intent that no activity resolves throws; only the
        // web intent registered below for a browser package can start, and the link must end on
        // that page's address.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);

        settings.facebookLink.performClick();

        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void theDirectionShownIsTheStoredOneAndAChoiceIsStored() {
        MainActivity main = startMain();
        // Storing horizontal before the screen opens checks that the radio group shows the stored
        // choice.
        PreferencesKt.putBoolean(ContactHandler.READER_HORIZONTAL, true);
        ContactBaseBinding settings = openSettings(main);
        assertEquals(R.id.horizontal, settings.radioGroup.getCheckedRadioButtonId());

        // Checking the vertical button stores false at once; reading it back with a default of
        // true means an absent value would fail the assertion.
        settings.radioGroup.check(R.id.vertical);

        assertEquals(false, PreferencesKt.getBoolean(ContactHandler.READER_HORIZONTAL, true));
        assertTrue(settings.titleView.isShown());
    }
}
