/*
 * Checks at run time, under Robolectric, that the item layouts inflate and bind as the app
 * expects. setUp builds one themed context and one FrameLayout parent, and every test reuses them.
 * The binding test looks each layout up in R.layout by name and inflates it through
 * DataBindingUtil. It then reflects over the binding's class and superclasses to find view or
 * nested-binding fields left null. Another test drives one row's bindings end to end, and the last
 * inflates layouts that have no bindings and checks the ids their code finds.
 */
package com.melnotra.gztq.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnotra.gztq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every item layout inflates into its binding with each view field filled; the plain layouts hold the views their code looks up. */
@RunWith(RobolectricTestRunner.class)
public class ItemLayoutsTest {
    /** Every item layout of the app. */
    private static final String[] BOUND = {
        "item_add_car", "item_area", "item_car_number", "item_car_type",
        "item_city", "item_dialog_choice_map", "item_dnv", "item_faq",
        "item_home_car_info", "item_home_function", "item_information_loading", "item_information_no_data",
        "item_inquire_add_car", "item_inquire_add_car_small", "item_inquire_car_info", "item_list_add_image",
        "item_list_editing_image", "item_load_fail_layout", "item_load_more_layout", "item_loading_car",
        "item_loading_layout", "item_manager_add_car", "item_mine_add_car", "item_mine_car_info",
        "item_order_complete", "item_order_payment", "item_order_progress", "item_order_refund",
        "item_order_supplement", "item_order_supplement_image", "item_order_supplement_text", "item_order_violation_info",
        "item_page_image", "item_payment_method", "item_plate_no", "item_plate_number", "item_queries_recharge",
        "item_service", "item_service_category", "item_service_loading_layout", "item_service_station",
        "item_violation_info", "item_violation_info_share",
    };

    private Context context;
    /**
     * Inflation parent only: layouts are inflated against it with attachToRoot false, so their
     * root layout parameters are resolved but nothing is ever added to it.
     */
    private ViewGroup parent;

    @Before
    public void setUp() {
        // Material widgets in these layouts check for a MaterialComponents theme when inflated, so
        // the bare application context would make their inflation fail.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        parent = new FrameLayout(context);
    }

    @Test
    public void everyItemLayoutBindsWithAllViewFieldsFilled() throws Exception {
        for (String name : BOUND) {
            // Reads the layout id from the generated R.layout field of the same name, e.g.
            // "item_faq" gives R.layout.item_faq; a name with no such field throws
            // NoSuchFieldException and fails the test.
            int layout = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = inflate(name, layout);
            assertNotNull(name, binding);
            // Generated bindings split their fields between an abstract class for the layout and
            // its implementation subclass, so the walk starts at the runtime class and climbs
            // until ViewDataBinding, whose own fields are not checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Static fields belong to the class rather than to this inflation and may be
                    // null, so only instance fields are checked.
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    // Included layouts appear as nested ViewDataBinding fields, so they count
                    // alongside plain views; any other field type, such as a bound variable, may
                    // be null before variables are set.
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        // The implementation subclass keeps some fields private, hence the
                        // accessibility change before reading.
                        f.setAccessible(true);
                        // The failure message joins layout and field, e.g. item_faq.someField, so
                        // the null view is named directly.
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void aTappedMapRowHandsItsNameToTheListener() throws Exception {
        // Inflated through the same helper, then cast to the binding class generated for this
        // layout.
        ItemDialogChoiceMapBinding row = (ItemDialogChoiceMapBinding) inflate("item_dialog_choice_map", R.layout.item_dialog_choice_map);
        final Object[] chosen = new Object[1];
        // Variables are set by their numeric binding ids: one carries the row's name, the other
        // the click listener, which stores whatever it is handed in chosen.
        row.setVariable(9, "Map A");
        row.setVariable(11, (com.melnotra.gztq.ui.dialog.ChoiceMapViewModel.OnItemClickListener) any -> chosen[0] = any);
        // Bindings apply lazily; executePendingBindings pushes both variables into the views now,
        // before the text is read and the click performed.
        row.executePendingBindings();
        assertEquals("Map A", row.nameTv.getText().toString());
        // The click goes through nameTv, so the listener wiring must be on that view, and the
        // listener must receive the same string the text shows.
        row.nameTv.performClick();
        assertEquals("Map A", chosen[0]);
    }

    @Test
    public void plainLayoutsHoldTheViewsTheirCodeLooksUp() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the test only needs a TextView under contentTv somewhere in the
        // tree.
        assertTrue(inflater.inflate(R.layout.toast_layout, null).findViewById(R.id.contentTv) instanceof TextView);
        View keyboard = inflater.inflate(R.layout.layout_keyboard_view, parent, false);
        assertTrue(keyboard.findViewById(R.id.closeIv) instanceof ImageView);
        RecyclerView rv = keyboard.findViewById(R.id.rv);
        assertNotNull("the keyboard grid gets its layout manager from the layout", rv.getLayoutManager());
        assertTrue(inflater.inflate(R.layout.item_keyboard, null).findViewById(R.id.textView) instanceof TextView);
        assertTrue(inflater.inflate(R.layout.item_keyboard_delete, null).findViewById(R.id.imageView) instanceof ImageView);
        // The feedback option layout's root is itself the CheckBox, so the check is on the
        // inflated view rather than on a child.
        assertTrue(inflater.inflate(R.layout.item_feedback_option, null) instanceof CheckBox);
    }

    private ViewDataBinding inflate(String name, int layout) {
        // Inflates against parent without attaching, so each call gives a detached binding whose
        // root has the parent's layout parameters.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false);
    }
}
