/*
 * Inflates every generated view-binding class and checks each one with reflection. The test finds
 * the compiled classes by listing the folder that holds one known binding. For each class it calls
 * the static inflate(LayoutInflater), or inflate(LayoutInflater, ViewGroup) when only that exists,
 * and then checks that no public instance field was left null. All problems are collected and
 * reported together, and the number of bindings is fixed at 230.
 */
package com.belvafen.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesThroughItsOwnInflateWithEveryFieldSet() throws Exception {
        // The app theme is applied so that layouts which read theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // One known binding class is used to find the folder of compiled bindings on disk; this
        // works only when the classes are plain files, since the resource URL is turned into a
        // File.
        File folder = new File(getClass().getClassLoader().getResource("com/belvafen/databinding/ActivityMaintenanceAppBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String file : folder.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            bindings++;
            // Removing the 6 characters of ".class" gives the class name, for example
            // "FooBinding.class" becomes "FooBinding".
            Class<?> type = Class.forName("com.belvafen.databinding." + file.substring(0, file.length() - 6));
            try {
                Object binding;
                try {
                    // inflate is static, so it is invoked with a null target.
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merged) {
                    // a <merge> layout is inflated into its caller's container
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                // getFields returns only public fields, which on a binding are its bound views; a
                // null one means a view id the layout did not provide.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Exception e) {
                // Reflection wraps an exception thrown inside inflate in an
                // InvocationTargetException, so the cause is recorded where there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Pinning the count makes adding or removing a layout fail here until the number is
        // updated.
        assertEquals(230, bindings);
        // All failures are joined into the message, so one run lists every broken binding.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
