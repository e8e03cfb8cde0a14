/*
 * For each name in BOUND, inflates the layout plainly and checks its root tag. It then walks the
 * public, final, instance fields of the matching Binding class, finding a view for each by id
 * name. Included bindings are checked by tag and placement, and other fields by view type. The
 * layout is then inflated again through DataBindingUtil, which must return the Impl class with
 * every such field non-null, recursing into included bindings. A second test checks a few ids that
 * code looks up directly. All inflation goes through a MaterialComponents-themed context.
 */
package com.melnotra.gztq.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.melnotra.gztq.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity_* layout whose Binding and Impl are in the build has each field of its binding in place: a view
 * of the field's type under the field's id, and each included layout as a direct child of a bound view. Through
 * DataBindingUtil, which also fills every field of the binding from the binding_N tags.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutsBindingTest {
    /** Activity layouts whose Binding and Impl are in the build. */
    private static final String[] BOUND = {
        "activity_about_us", "activity_account", "activity_agreement", "activity_bind_phone",
        "activity_choose_city", "activity_close_account", "activity_confirm_order",
        "activity_confirm_payment_order", "activity_dnv", "activity_edit_car_info", "activity_emergency_call",
        "activity_feedback", "activity_image_preview", "activity_login", "activity_main",
        "activity_management_car", "activity_order", "activity_order_detail", "activity_payment_order_detail",
        "activity_payment_result", "activity_penalty_payment_inquiry", "activity_personalized_ad",
        "activity_question_and_answer", "activity_recharge", "activity_recharge_result", "activity_scan_qrcode",
        "activity_service_station", "activity_setting", "activity_start", "activity_supplement",
        "activity_upload_info", "activity_violation_inquiry_no_violation", "activity_violation_inquiry_result",
        "activity_violation_order_detail", "activity_web", "activity_welcome_back",
    };

    /**
     * Rebuilt before each test as a themed wrapper around the application.
     */
    private Context context;

    @Before
    public void setUp() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // activity_account's SimpleDraweeView needs Fresco set up
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context);
    }

    @Test
    public void everyActivityLayoutHoldsTheViewsItsBindingNames() throws Exception {
        for (String name : BOUND) {
            // Reads the layout id from R.layout by reflection; a missing name throws
            // NoSuchFieldException.
            int layout = R.layout.class.getField(name).getInt(null);
            View root = LayoutInflater.from(context).inflate(layout, null, false);
            // The root carries the tag layout/<name>_0, for example layout/activity_login_0; the
            // first argument names the layout if this fails.
            assertEquals(name, "layout/" + name + "_0", root.getTag());
            // camel turns activity_login into ActivityLogin, giving ActivityLoginBinding.
            Class<?> base = Class.forName("com.melnotra.gztq.databinding." + camel(name) + "Binding");
            for (Field field : base.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Fields that are not public, final and non-static are skipped.
                if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) continue;
                View view = viewFor(root, field.getName());
                assertNotNull(name + "." + field.getName(), view);
                if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // Derives the included layout from the binding type: LayoutOrderPendingBinding
                    // becomes LayoutOrderPending, then Layout_Order_Pending, then
                    // layout_order_pending; only a lowercase letter followed by a capital gets an
                    // underscore.
                    String included = field.getType().getSimpleName().replace("Binding", "")
                            .replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                    // The view under the include's id must be the included layout's root, carrying
                    // that layout's own tag.
                    assertEquals(name + "." + field.getName(), "layout/" + included + "_0", view.getTag());
                    assertTrue(name + "." + field.getName() + " sits directly in a bound view",
                            isBound((View) view.getParent(), root));
                } else {
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                }
            }
            // DataBindingUtil chooses the binding class from the root tag checked above.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            assertFieldsFilled(name, binding);
        }
    }

    @Test
    public void viewsTheCodeFindsByIdAreInTheirContainers() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(inflater.inflate(R.layout.activity_main, null).findViewById(R.id.containerLayout));
        // contentLayout has to be a ViewGroup, not just any view.
        assertTrue(inflater.inflate(R.layout.activity_close_account, null).findViewById(R.id.contentLayout) instanceof ViewGroup);
        // The four ids are looked up inside emergencyCallLayout, so they must sit within it.
        View call = inflater.inflate(R.layout.activity_emergency_call, null).findViewById(R.id.emergencyCallLayout);
        for (int id : new int[] {R.id.roadAccidentIv, R.id.fireControlLayout, R.id.policeLayout, R.id.medicalLayout}) {
            assertNotNull(call.findViewById(id));
        }
    }

    /** The root, or a view that the Impl binds by a binding_N tag. */
    private static boolean isBound(View parent, View root) {
        // The instanceof check also covers a parent that has no tag.
        return parent == root || (parent.getTag() instanceof String && ((String) parent.getTag()).startsWith("binding_"));
    }

    private static void assertFieldsFilled(String where, ViewDataBinding binding) throws IllegalAccessException {
        // The Impl extends the Binding class, so the fields checked are the Binding's own declared
        // fields.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) continue;
            Object value = field.get(binding);
            assertNotNull(where + "." + field.getName(), value);
            // Recurses into included bindings, extending the path for messages, e.g.
            // activity_main.field.innerField.
            if (value instanceof ViewDataBinding) assertFieldsFilled(where + "." + field.getName(), (ViewDataBinding) value);
        }
    }

    /** The view under the id a binding field is named after: the same name, or with the underscores the generator drops (btn_Next). */
    private static View viewFor(View root, String fieldName) throws IllegalAccessException {
        // Scans every R.id entry for one whose name matches once underscores are removed; the
        // first such id that exists in this layout wins.
        for (Field id : R.id.class.getFields()) {
            if (!id.getName().replace("_", "").equals(fieldName)) continue;
            View view = root.findViewById(id.getInt(null));
            if (view != null) return view;
        }
        return null;
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // Capitalises each underscore-separated part: activity_edit_car_info becomes
        // ActivityEditCarInfo; an empty part, as from a double underscore, makes charAt(0) throw.
        for (String part : name.split("_")) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return out.toString();
    }
}
