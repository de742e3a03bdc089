/*
 * Checks the notice dialog that com.brabevo.rb.MainActivity shows at start: its texts, that it
 * cannot be cancelled, and its title colour and size. It also checks what each button does.
 * Download opens the library link only when some app resolves it. The opt-out is remembered in
 * SharedPreferences, and close dismisses the dialog for this start only. showDialogButton reopens
 * it. Dialogs are fetched through ShadowDialog.getLatestDialog, so each check sees the most
 * recently created dialog, and assertSame/assertNotSame tell a reshown dialog from a newly built
 * one.
 */
package com.brabevo.rb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The resolver below is registered for exactly this ACTION_VIEW intent, so the link
     * MainActivity opens must equal it for the download test to see a start.
     */
    private static final String LIBRARY = "https://share.example/library";

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static View find(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches TextViews whose text contains the given string, ignoring
        // case.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match in traversal order; with no match, get(0) throws
        // IndexOutOfBoundsException and the test fails at that line.
        return views.get(0);
    }

    private static void tap(Dialog dialog, String text) {
        find(dialog, text).performClick();
    }

    @Test
    public void startShowsTheNotice() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(dialog().isShowing());
        // innerText joins the texts of the dialog's visible views, so each expected part only
        // needs to appear somewhere in it.
        String text = shadowOf(dialog().getWindow().getDecorView()).innerText();
        for (String part : new String[] {"晨光资源声明！", "更多资源请下载：晨光软件库", "1、用户你好", "2、软件都具有时效性",
                "3、资源都具有不稳定性", "下载软件库", "不再提示", "关闭"}) {
            assertTrue(part, text.contains(part));
        }
        // Not cancelable means the back key and a touch outside do not dismiss it; only its
        // buttons do.
        assertFalse(shadowOf(dialog()).isCancelable());
        // On Android 12 and later the title takes the system's dynamic color.
        assertEquals(activity.getColor(android.R.color.system_neutral1_700),
                ((TextView) find(dialog(), "晨光资源声明！")).getCurrentTextColor());
        // Robolectric's screen is 320dp wide at density 1: 320 - 80 wide, 0.8 of that high.
        WindowManager.LayoutParams size = dialog().getWindow().getAttributes();
        assertEquals(240, size.width);
        assertEquals(192, size.height);
    }

    @Test
    public void downloadOpensTheLibraryOnlyWhereAnAppTakesIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(dialog(), "下载软件库");
        // No app resolves the link yet, so tapping must start nothing rather than fail with an
        // unhandled intent.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // After this, an intent with the same action and data resolves to the fake browser, so the
        // second tap is allowed to start it.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LIBRARY)), browser);
        tap(dialog(), "下载软件库");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(LIBRARY, started.getDataString());
        // Download leaves the notice open; only the opt-out and close buttons dismiss it.
        assertTrue(dialog().isShowing());
    }

    @Test
    public void optOutClosesAndIsKept() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog first = dialog();
        tap(first, "不再提示");
        assertFalse(first.isShowing());
        // The opt-out is stored as the boolean "NA" in the private "APrefs" preferences, which a
        // later activity can read.
        assertTrue(activity.getSharedPreferences("APrefs", Context.MODE_PRIVATE).getBoolean("NA", false));

        // A new activity after the opt-out shows nothing on start, and its button shows nothing
        // either, so the latest dialog is still the first one.
        Robolectric.setupActivity(MainActivity.class).findViewById(R.id.showDialogButton).performClick();
        assertSame(first, dialog());
    }

    @Test
    public void closeShowsAgainOnTheNextStart() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog first = dialog();
        tap(first, "关闭");
        assertFalse(first.isShowing());

        // Close stored nothing, so the next start builds and shows a new dialog.
        Robolectric.setupActivity(MainActivity.class);
        assertNotSame(first, dialog());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void showDialogButtonShowsItAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog first = dialog();
        tap(first, "关闭");

        // The button builds a fresh dialog rather than reshowing the dismissed one, hence
        // assertNotSame.
        activity.findViewById(R.id.showDialogButton).performClick();
        assertNotSame(first, dialog());
        assertTrue(dialog().isShowing());
    }
}
