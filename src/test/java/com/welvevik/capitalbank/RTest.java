/*
 * Verifies under Robolectric that the generated R constants match the app's resources: each nested
 * R class's static int fields resolve back to their type and entry names, and every R.id is found
 * after inflating all layouts into one container.
 */
package com.welvevik.capitalbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Entry names with dots appear in R with underscores, so dots are mapped before
                // comparing.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void layoutsHoldEveryView() throws Exception {
        FrameLayout layouts = new FrameLayout(context);
        for (Field field : R.layout.class.getDeclaredFields()) {
            // Passing the container as root attaches each inflated layout, so one search covers
            // all layouts.
            LayoutInflater.from(context).inflate(field.getInt(null), layouts);
        }
        for (Field field : R.id.class.getDeclaredFields()) {
            // The field name labels the failure with the missing id.
            assertNotNull(field.getName(), layouts.findViewById(field.getInt(null)));
        }
    }
}
