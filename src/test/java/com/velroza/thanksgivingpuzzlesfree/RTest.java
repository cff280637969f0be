/*
 * Uses Robolectric to check that the generated R ids match the app's resources: that ids resolve
 * to their own type and entry name, that named drawables load, that the manifest icon and banner
 * match, and that raw files open with content.
 */
package com.velroza.thanksgivingpuzzlesfree;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so getInt takes a null instance.
                int id = field.getInt(null);
                // The nested class's simple name, such as drawable, must equal the resource type
                // name.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void drawablesLoadAndManifestUsesIconAndBanner() {
        assertNotNull(res.getDrawable(R.drawable._corona_splash_screen, null));
        assertNotNull(res.getDrawable(R.drawable.ic_menu_camera, null));
        assertEquals(R.mipmap.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void rawResourcesOpen() throws Exception {
        try (InputStream text = res.openRawResource(R.raw.corona_3rd_party_licenses);
                InputStream image = res.openRawResource(R.raw.corona_asset_widget_theme_ios)) {
            // The license text is decoded as UTF-8 and must contain this exact spelling.
            assertTrue(new String(text.readAllBytes(), "UTF-8").contains("licences"));
            // read returns -1 only at end of stream, so this proves at least one byte.
            assertTrue(image.read() >= 0);
        }
    }
}
