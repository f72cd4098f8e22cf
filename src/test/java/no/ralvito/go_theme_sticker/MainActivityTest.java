/*
 * Robolectric test that launches MainActivity and checks, in order, the main screen text, the
 * notice dialog's title, message and button, that pressing OK closes the dialog, and that the
 * package's launcher entry resolves to MainActivity with its app label.
 */
package no.ralvito.go_theme_sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainScreenWithNoticeDialog() {
        // setup() runs create, start, postCreate, resume and visible, so the dialog opened in
        // onCreate is already showing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the root inflated from R.layout.main; the cast
        // assumes that root is a TextView.
        assertEquals("Sticker theme for your home screen.", ((TextView) content.getChildAt(0)).getText().toString());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Theme installed", shadowOf(dialog).getTitle().toString());
        assertEquals("Apply it from your launcher's theme settings.", shadowOf(dialog).getMessage().toString());
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        // The button click queues the dismiss on the main looper, so the looper must be idled
        // before isShowing() changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        PackageManager pm = activity.getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        // Resolves a MAIN/LAUNCHER intent limited to this package, the same lookup a home screen
        // uses to find the entry activity.
        ResolveInfo entry = pm.resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), entry.activityInfo.name);
        assertEquals("Sticker Theme", entry.loadLabel(pm).toString());
    }
}
