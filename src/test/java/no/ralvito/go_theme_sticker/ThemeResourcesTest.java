/*
 * Checks the package's resources the way an outside launcher would, by name through the package
 * manager rather than through compiled R fields. launcherView gets the package's Resources. find
 * turns a name and type into an id and fails on the 0 that getIdentifier returns when nothing
 * matches. The tests cover the theme title, info text and preview drawable, each listed wallpaper
 * with its thumbnail, and a round trip from every R field back to its type and entry name.
 */
package no.ralvito.go_theme_sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
    private static final String PACKAGE = "no.ralvito.go_theme_sticker";

    private Resources launcherView() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(PACKAGE);
    }

    private int find(Resources res, String name, String type) {
        int id = res.getIdentifier(name, type, PACKAGE);
        // Type and name form the failure message, such as "drawable themepreview", so the report
        // names the missing resource.
        assertNotEquals(type + " " + name, 0, id);
        return id;
    }

    @Test
    public void launcherReadsThemeDetailsByName() throws Exception {
        Resources res = launcherView();
        assertEquals("Sticker", res.getString(find(res, "theme_title", "string")));
        assertEquals("Sticker icons and a wallpaper for your home screen.", res.getString(find(res, "theme_info", "string")));
        assertNotNull(res.getDrawable(find(res, "themepreview", "drawable"), null));
    }

    @Test
    public void everyWallpaperHasItsDrawableAndThumb() throws Exception {
        Resources res = launcherView();
        // Entries are drawable names, and entry x needs both drawable x and drawable x_thumb.
        String[] wallpapers = res.getStringArray(find(res, "wallpaperlist", "array"));
        // An empty list would let the loop below pass without checking anything.
        assertNotEquals(0, wallpapers.length);
        for (String name : wallpapers) {
            assertNotNull(res.getDrawable(find(res, name, "drawable"), null));
            assertNotNull(res.getDrawable(find(res, name + "_thumb", "drawable"), null));
        }
    }

    @Test
    public void everyIdInRNamesItsOwnResource() throws Exception {
        Resources res = launcherView();
        // Reads each field of every public nested R class statically, with a null receiver, and
        // checks that its id maps back to the same type and entry name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }
}
