/*
 * Checks that every generated view binding for the strength.fitness layouts can inflate its layout
 * in a Robolectric activity. For each field of the R.layout class, it builds the binding class
 * name, skips layouts that have no binding class, and inflates through the static inflate method.
 * Failures are collected so that one run reports every broken layout before the total count is
 * asserted.
 */
package com.seltaro.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Each layout holds what its binding binds: every binding class inflates its own layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // Layout names become class names by capitalising each underscore-separated part:
        // activity_main_list gives strength.fitness.databinding.ActivityMainListBinding. Empty
        // parts from doubled underscores are skipped.
        for (Field layout : strength.fitness.R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("strength.fitness.databinding.");
            for (String part : layout.getName().split("_")) {
                if (!part.isEmpty()) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                // A layout without a binding class is neither a failure nor counted.
                continue;
            }
            try {
                ViewBinding b;
                try {
                    b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout's binding has no parent-free inflate: it inflates into a container.
                    b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                // An AssertionError is an Error, not an Exception, so this check fails the test at
                // once instead of joining the failure list.
                assertTrue(binding.getSimpleName(), b.getRoot() != null);
                inflated++;
            } catch (Exception e) {
                // Reflective invoke wraps whatever inflate throws in an InvocationTargetException,
                // so its cause carries the real inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(layout.getName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The count pins how many layouts have bindings, so a layout gaining or losing one is
        // noticed even when nothing fails.
        assertEquals(126, inflated);
    }
}
