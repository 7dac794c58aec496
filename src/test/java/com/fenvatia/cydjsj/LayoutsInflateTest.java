/*
 * Lists the layout files in the source tree, resolves each to its R.layout id by reflection, and
 * inflates it once into a themed AppCompatActivity with a detached FrameLayout as parent. A layout
 * counts as a binding layout when either generated DataBinderMapperImpl maps its root tag to that
 * same id. Those layouts go through DataBindingUtil, and every view field of their binding must be
 * non-null. The others are inflated plainly and must not carry such a tag. Problems are collected
 * per layout and reported together, and more than 100 binding layouts must be found.
 */
package com.fenvatia.cydjsj;

import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout of src/main/res inflates in a themed activity: those the app's or the framework's
 * binder mapper knows come back with their binding through DataBindingUtil, the others as plain
 * views.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesWithItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create() because AppCompatActivity refuses to create under a
        // non-AppCompat theme, and AppCompat widgets in the layouts need its attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        com.fenvatia.cydjsj.DataBinderMapperImpl app = new com.fenvatia.cydjsj.DataBinderMapperImpl();
        com.zalnonix.ui.DataBinderMapperImpl framework = new com.zalnonix.ui.DataBinderMapperImpl();

        // The relative path is resolved against the working directory, so the test must run from
        // the module directory; if the directory is missing, list() returns null and the loop
        // throws.
        String[] files = new File("src/main/res/layout").list();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            // Every file is assumed to end in ".xml"; for example "item_order.xml" gives
            // "item_order".
            String name = file.substring(0, file.length() - ".xml".length());
            // This lookup sits outside the try, so a file with no matching R.layout field aborts
            // the whole test instead of being collected as a failure.
            int id = R.layout.class.getField(name).getInt(null);
            // Data binding puts this tag on the root of a binding layout's first configuration.
            // Comparing the mapper's answer with id also rejects an answer of 0 or the id of
            // another layout.
            String tag = "layout/" + name + "_0";
            boolean known = app.getLayoutId(tag) == id || framework.getLayoutId(tag) == id;
            try {
                if (known) {
                    // attachToParent is false, so the shared parent only supplies layout params
                    // and collects no children across iterations.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                    if (binding == null) {
                        failures.add(name + ": no binding");
                        continue;
                    }
                    // Evaluating the binding expressions now makes their errors surface inside
                    // this try, under this layout's name.
                    binding.executePendingBindings();
                    // The walk runs from the generated class up to, but not including,
                    // ViewDataBinding. That checks fields of both the impl and its declared base
                    // binding, and skips ViewDataBinding's own fields.
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field field : c.getDeclaredFields()) {
                            // each view the binding holds is in the layout (one configuration)
                            if (View.class.isAssignableFrom(field.getType())
                                    || ViewStubProxy.class.isAssignableFrom(field.getType())) {
                                field.setAccessible(true);
                                if (field.get(binding) == null) {
                                    failures.add(name + ": no view for " + field.getName());
                                }
                            }
                        }
                    }
                    // The layout is counted even when a view field was null; that layout still
                    // fails through the failures list.
                    bound++;
                } else {
                    View root = inflater.inflate(id, parent, false);
                    // A plain-inflated root carrying the binding tag means the layout was
                    // processed for binding, yet neither mapper resolves it.
                    if (tag.equals(root.getTag())) {
                        failures.add(name + ": tagged as a binding layout that no mapper knows");
                    }
                }
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                String[] lines = trace.toString().split("\n");
                // Only the first 8 lines of the trace are kept, which is the exception line and up
                // to 7 frames, so the joined message stays readable.
                failures.add(name + ": " + String.join("\n", Arrays.copyOf(lines, Math.min(8, lines.length))));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // This runs after the failures check, so broken layouts are reported before a low count
        // is.
        assertTrue("no binding layout found", bound > 100);
    }
}
