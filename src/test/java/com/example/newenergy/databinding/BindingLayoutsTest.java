/*
 * Checks every view-binding class in the source tree. Each class is loaded by name and inflated
 * with the app theme, and every public View field must be non-null. Failures are gathered instead
 * of thrown, so one run reports every broken binding.
 */
package com.example.newenergy.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.example.newenergy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every binding class inflates its layout and finds each view it binds. */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // The AppTheme wrapper lets layouts that use theme attributes inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int n = 0;
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        for (String file : new File("src/main/java/com/example/newenergy/databinding").list()) {
            if (!file.endsWith("Binding.java")) continue;
            n++;
            // Drops ".java", e.g. ActivityMainBinding.java becomes ActivityMainBinding.
            String name = file.substring(0, file.length() - 5);
            try {
                Class<?> c = Class.forName("com.example.newenergy.databinding." + name);
                Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field f : c.getFields()) {
                    if (View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) failures.add(name + "." + f.getName());
                }
            } catch (Throwable t) {
                // Reflection wraps inflate errors in InvocationTargetException; its cause is what
                // gets reported.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        // Makes sure the listing found enough classes, so the test cannot pass on an empty
        // directory.
        assertTrue(n > 170);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
